/*
 * Shows the detail page for one font item and decides what a tap on its download area does. Free
 * items go to the host's free callback, locked items first play a rewarded ad, and the rest
 * download at once through the view model. The item arrives as a parcelable argument set by
 * newInstance. It is handed to the view model in onActivityCreated, whose LiveData state is then
 * bound into the layout. Back presses and the close button both call the host's close callback,
 * and the back callback is active only while the fragment is not hidden.
 */
package net.elvalia.marketlibrary.ui.detail.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.elvalia.adlib.AdManager
import app.databinding3.DetailBaseBinding
import net.elvalia.marketlibrary.ui.MarketFlags
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import res.R

class FontMarketDetailFragment : Fragment() {

    private lateinit var binding: DetailBaseBinding
    private lateinit var fontMarketDetailViewModel: FontMarketDetailViewModel

    // free click listener
    var onFreeClick: ((MarketDetailModel) -> Unit)? = null

    // pro click listener
    var onProClick: ((MarketDetailModel) -> Unit)? = null

    // close click listener
    var onCloseClick: (() -> Unit)? = null

    // handle back key press
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling itself first means further back presses are not caught here until
            // onHiddenChanged re-enables the callback when the fragment is shown again.
            isEnabled = false
            onCloseClick?.invoke()
        }
    }

    // refresh detail page
    fun refresh() {
        // Reposts the current state so the observer binds it again. It needs onActivityCreated to
        // have run first, or the lateinit view model throws.
        fontMarketDetailViewModel.refresh()
    }

    // handles close click
    private fun handleCloseClick(view: View) {
        onCloseClick?.invoke()
    }

    // handles download
    // download requests are handled in viewModel class
    private fun handleDownloadClick(view: View) {
        // isFree reads the model's isAvailable flag, and only a false result leads to the ad check
        // below.
        if (fontMarketDetailViewModel.isFree()) {
            onFreeClick?.invoke(fontMarketDetailViewModel.getMarketDetailModel())
        } else {
            // needsPurchase is false once a reward has been earned, for FREE available types, or
            // while offline, so those cases skip the ad and download directly.
            if (fontMarketDetailViewModel.needsPurchase()) {
                // show rewarded ad before download
                activity?.let {
                    // With no attached activity, nothing happens and the tap is ignored.
                    AdManager.showRewardedInterstitialAd(
                        it,
                        object : FullScreenContentCallback() {
                            // This runs when the ad closes, whether or not a reward was earned.
                            override fun onAdDismissedFullScreenContent() {
                                // rebind a copy of the detail item to refresh the view
                                binding.detailItem?.let {
                                    // Assigning a fresh copy and flushing pending bindings redraws
                                    // the page once the ad is gone.
                                    binding.detailItem = it.copy()
                                    binding.executePendingBindings()
                                }
                                super.onAdDismissedFullScreenContent()
                            }
                        },
                        { earnedItem: RewardItem ->
                            onRewardEarned(
                                earnedItem
                            )
                        }
                    )
                }
            } else {
                // This is reached for non-free items when no ad is required, for example after an
                // earlier reward or while offline.
                fontMarketDetailViewModel.download()
            }
        }
    }

    //initiate download after reward granted
    private fun onRewardEarned(earnedItem: RewardItem) {
        // The flag is shared through MarketFlags, so after one reward, needsPurchase returns false
        // for any item checked afterwards.
        MarketFlags.isRewardEarned = true
        // This guards the lateinit view model: if it is not set yet, the reward flag is still
        // recorded but no download starts.
        if (::fontMarketDetailViewModel.isInitialized) {
            fontMarketDetailViewModel.download()
        }
    }

    // initialize viewModel
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val application = requireActivity().application

        // The view model is scoped to this fragment, so it and its download subscriptions outlive
        // configuration changes of this fragment.
        fontMarketDetailViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        )[FontMarketDetailViewModel::class.java]

        // Setting the model also creates the initial view state, which the observer below delivers
        // to the binding right away.
        fontMarketDetailViewModel.setMarketDetailModel(marketDetailModel)

        // The observer is tied to the view lifecycle, so binding updates stop once the view is
        // destroyed.
        fontMarketDetailViewModel.getViewState().observe(viewLifecycleOwner) {
            binding.detailItem = it
            binding.executePendingBindings()
        }
    }

    // initialize view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // get binding
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_market_detail, container, false
        )

        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        return binding.root
    }

    // handle fragment visibility
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // if fragment visible, focus on root view of the fragment
        if (!hidden) {
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
        }

        // enable back key press handling while the fragment is visible
        backPressedCallback.isEnabled = !hidden
    }

    // set click listener
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // create listener for the back key
        // listener gives us a callback
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // Both handlers take the tapped view only to fit the click listener signature.
        binding.imageViewBack.setOnClickListener(this::handleCloseClick)
        binding.layout.setOnClickListener(this::handleDownloadClick)
    }

    // get market detail model from arguments
    val marketDetailModel: MarketDetailModel.Font
        get() = arguments?.getParcelable<MarketDetailModel.Font>(
            KEY_BUNDLE_MARKET_DETAIL_MODEL
        )!!

    companion object {

        // bundle key
        private const val KEY_BUNDLE_MARKET_DETAIL_MODEL = "KEY_BUNDLE_MARKET_DETAIL_MODEL"

        // create a new instance
        fun newInstance(marketDetailModel: MarketDetailModel): FontMarketDetailFragment {
            // Callers must pass a MarketDetailModel.Font, because the marketDetailModel getter
            // reads it back under this key as that type and asserts that it is present.
            return FontMarketDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_MARKET_DETAIL_MODEL, marketDetailModel)
                }
            }
        }
    }
}
