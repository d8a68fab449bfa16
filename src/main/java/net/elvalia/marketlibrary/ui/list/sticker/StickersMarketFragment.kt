/*
 * Shows the sticker market list by inflating a data-bound layout, attaching one adapter to its
 * recycler view and handing that adapter each change event the view model's state publishes. The
 * view model is created in onActivityCreated and observed with the view lifecycle owner, so events
 * stop reaching the adapter once the view is destroyed. Row and action taps are forwarded to the
 * grandparent fragment when it implements MarketFragmentListener.
 */
package net.elvalia.marketlibrary.ui.list.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding3.StickerListBaseBinding
import app.res5.LayoutResources
import net.elvalia.marketlibrary.ui.MarketFragmentListener
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

class StickersMarketFragment : Fragment() {

    private lateinit var stickersViewModel: StickersMarketFragmentViewModel
    private lateinit var binding: StickerListBaseBinding

    /**
     * Created once per fragment instance, so the same adapter is re-attached each time the view is
     * recreated.
     */
    private val adapter = StickersMarketAdapter()

    companion object {
        fun newInstance(): StickersMarketFragment {
            return StickersMarketFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The Android factory is needed because the view model's constructor takes an Application;
        // scoping it to this fragment keeps it across configuration changes.
        stickersViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                requireActivity().application
            )
        )[StickersMarketFragmentViewModel::class.java]

        // viewLifecycleOwner is available here because onActivityCreated runs after onViewCreated.
        stickersViewModel.state.observe(viewLifecycleOwner, Observer {
            adapter.onStickerMarketItemChanged(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_stickers,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter

        // The listener is looked up two fragment levels up; if that fragment does not implement
        // MarketFragmentListener, the safe cast yields null and the tap does nothing.
        adapter.onItemClick = { marketItem ->
            val fragmentListener = parentFragment?.parentFragment as? MarketFragmentListener?
            fragmentListener?.showDetail(MarketDetailModel.Sticker(marketItem.marketItem))
        }

        adapter.onItemActionClick = { marketItem ->
            val isStickerDownloaded = marketItem.isDownloaded
            val fragmentListener = parentFragment?.parentFragment as? MarketFragmentListener?

            if (isStickerDownloaded) {
                fragmentListener?.onMarketDetailClick(MarketDetailModel.Sticker(marketItem.marketItem))
            } else {
                fragmentListener?.showDetail(MarketDetailModel.Sticker(marketItem.marketItem))
            }
        }
    }
}
