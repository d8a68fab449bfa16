/*
 * Shows a list of fonts and keeps it in step with a view model's state. onCreateView inflates the
 * binding, onViewCreated wires the adapter and its click handlers, and onActivityCreated then gets
 * the view model and observes its state. Each new state refills the adapter and rebinds the
 * layout. Item clicks open a detail view, while action clicks open the detail view or start a
 * download.
 */
package net.elvalia.marketlibrary.ui.list.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding3.FontListBinding
import marketlib.R
import net.elvalia.marketlibrary.ui.MarketFragmentListener
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

class FontsMarketFragment : Fragment() {

    // region Factory
    companion object FontsMarketFragmentFactory {

        fun newInstance(): FontsMarketFragment {
            return FontsMarketFragment().apply {
                // An empty Bundle means arguments is never null for this fragment.
                arguments = Bundle()
            }
        }
    }
    // endregion

    // region Private Variables
    private val adapter = FontsMarketAdapter()
    // endregion

    // region UI
    private lateinit var binding: FontListBinding
    // endregion

    // region View Models
    private lateinit var fontsViewModel: FontsMarketFragmentViewModel
    // endregion

    // region Fragment Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes.
        fontsViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(FontsMarketFragmentViewModel::class.java)

        fontsViewModel.state.observe(viewLifecycleOwner, Observer {
            // A state of any other type throws a ClassCastException here.
            it as FontsMarketFragmentViewState

            adapter.setItems(it.getFontList())
            binding.item = it
            // This applies the new state now rather than on the next frame.
            binding.executePendingBindings()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fonts, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        adapter.onItemClickListener = {
            // The listener is looked up on each click, two fragment levels up
            (parentFragment?.parentFragment as? MarketFragmentListener)?.showDetail(MarketDetailModel.Font(it.marketItem))
        }

        // The font is downloaded only when isFontsReady() is false; otherwise its detail click
        // goes to the listener two fragment levels up.
        adapter.onActionClickListener = {
            if (it.isFontsReady()) {
                (parentFragment?.parentFragment as? MarketFragmentListener)?.onMarketDetailClick(MarketDetailModel.Font(it.marketItem))
            } else {
                fontsViewModel.download(MarketDetailModel.Font(it.marketItem))
            }
        }
    }
    // endregion
}
