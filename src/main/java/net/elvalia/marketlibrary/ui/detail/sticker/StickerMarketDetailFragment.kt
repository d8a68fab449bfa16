/*
 * Fragment that shows one sticker's detail and hands user actions to its host through listener
 * callbacks. newInstance stores the model in the arguments. onCreateView inflates the data
 * binding, and onViewCreated wires back handling and the action click. onActivityCreated then gets
 * the ViewModel, initializes it from the arguments and pushes every emitted state into the
 * binding. A click either reports "use", shows a rewarded ad whose reward starts the download, or
 * starts the download directly. The ViewModel's answers decide which. refreshState lets the host
 * re-emit the current state.
 */
package net.elvalia.marketlibrary.ui.detail.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding3.StickerDetailBaseBinding
import app.res5.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.elvalia.adlib.AdManager
import net.elvalia.marketlibrary.ui.MarketFlags
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

class StickerMarketDetailFragment : Fragment() {

    companion object {
        /**
         * The bundle key must match the one getMarketDetailModel reads, or that read fails.
         */
        fun newInstance(marketDetailModel: MarketDetailModel.Sticker): StickerMarketDetailFragment {
            val fragment = StickerMarketDetailFragment()
            val bundle = Bundle().apply {
                putParcelable("KEY_BUNDLE_MARKET_DETAIL_MODEL", marketDetailModel)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    //view

    private lateinit var binding: StickerDetailBaseBinding

    //data

    private var viewModel: StickerMarketDetailViewModel? = null

    //listeners

    private var onDownloadListener: ((MarketDetailModel) -> Unit)? = null
    private var onUseListener: ((MarketDetailModel) -> Unit)? = null
    private var onBackPressedListener: (() -> Unit)? = null

    /**
     * Enabled from the start. Handling a back press disables it, so the next press goes to the
     * dispatcher's other handlers. onHiddenChanged turns it back on when the fragment is shown
     * again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            onBackPressedListener?.invoke()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the instance is kept across configuration changes.
        // initialize still runs on every call and resets the state to the argument model.
        viewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(StickerMarketDetailViewModel::class.java)
        viewModel!!.initialize(
            getMarketDetailModel()
        )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        // executePendingBindings applies the new state at once rather than on the next frame.
        viewModel!!.state.observe(viewLifecycleOwner) { data: StickerDetailViewState ->
            binding.apply {
                stickerItem = data
                executePendingBindings()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sticker_market_detail,
            container,
            false
        )
        // Lets the root hold focus even in touch mode, and takes it right away.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment must not catch back presses meant for the visible one.
        backPressedCallback.isEnabled = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //attach back pressed auto
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The back arrow calls the listener directly and leaves the back callback enabled.
        binding.imageViewBack.setOnClickListener {
            onBackPressedListener?.invoke()
        }

        // Ready items go to the use listener. Otherwise a reward is required only when no reward
        // was earned, the item is not FREE and no promo is active.
        binding.layout.setOnClickListener {
            viewModel?.let { viewModel ->
                if (viewModel.isReadyToUse()) {
                    onUseListener?.invoke(viewModel.getMarketDetailModel())
                } else {
                    if (viewModel.isRewardRequired()) {
                        activity?.let {
                            // The reward callback sets the global flag and starts the download.
                            // this@ is needed because the lambda parameter named viewModel shadows
                            // the field.
                            AdManager.instance.showRewardedInterstitialAd(it,
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        binding.stickerItem?.let { stickerModelItem ->
                                            binding.stickerItem = stickerModelItem.copy()
                                            binding.executePendingBindings()
                                        }

                                        super.onAdDismissedFullScreenContent()
                                    }
                                }, { rewardItem ->
                                    MarketFlags.isRewardEarned = true
                                    this@StickerMarketDetailFragment.viewModel?.startDownload()
                                })
                        }
                    } else {
                        viewModel.startDownload()
                    }
                }
            }
        }
    }

    //api

    fun getMarketDetailModel(): MarketDetailModel.Sticker {
        // Throws if the arguments were not set through newInstance.
        return arguments?.getParcelable<MarketDetailModel.Sticker>("KEY_BUNDLE_MARKET_DETAIL_MODEL")!!
    }

    fun getOnBackPressedListener() = onBackPressedListener

    fun setOnBackPressedListener(onBackPressedListener: (() -> Unit)?) {
        this.onBackPressedListener = onBackPressedListener
    }

    fun setOnUseListener(onUseListener: ((MarketDetailModel) -> Unit)?) {
        this.onUseListener = onUseListener
    }

    fun setOnDownloadListener(onDownloadListener: ((MarketDetailModel) -> Unit)?) {
        this.onDownloadListener = onDownloadListener
    }

    /**
     * Does nothing before onActivityCreated has created the ViewModel.
     */
    fun refreshState() {
        viewModel?.reloadState()
    }
}
