/*
 * Shows a tabbed pager of market pages in a data-bound layout, driven by a view model, and passes
 * back, close, purchase and detail events to listener properties set by its owner. The
 * configuration travels in the arguments bundle and reaches the view model in onActivityCreated.
 * Each view state the view model emits is then written to the binding and pushed to the pager
 * adapter. The adapter is built in onCreateView, so state must not be applied before that. The
 * back callback is tied to the view lifecycle and switched on or off with visibility. Tapping the
 * toolbar area opens a subscription screen and resets the pager once it returns.
 */
package net.elvalia.marketlibrary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bindingdelegate.binding
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import ui.ext.ifNull
import net.elvalia.marketlibrary.R
import app.databinding3.MarketBaseBinding
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

class MarketFragment : Fragment() {

    private val binding: MarketBaseBinding by binding(R.layout.fragment_market)

    private val configuration: MarketFragmentConfiguration
        get() {
            // The bundle is read again on every access. If there are no arguments or no value
            // under the key, it falls back to a default with every market type.
            return arguments?.getParcelable("KEY_BUNDLE_MARKET_CONFIGURATION") ?: MarketFragmentConfiguration.createDefault()
        }

    private lateinit var viewModel: MarketViewModel

    fun initViewModel() {
        // The factory gives the view model access to the Application. Scoping it to this fragment
        // keeps one instance across configuration changes, and the configuration is pushed again
        // on each call.
        val factory: ViewModelProvider.Factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(this, factory).get(MarketViewModel::class.java)

        viewModel.updateConfiguration(configuration)
    }

    fun launchSubscription(launchType: String) {
        val subscriptionSource = SubscriptionLaunchType(launchType)
        val subscriptionConfig = SubscriptionConfig(subscriptionSource, OnBoardingStrategy.DONT_ONBOARD, null)

        // The first callback gets a PurchaseResult. The second gets no result and only does the
        // same pager reset.
        SubscriptionFragment.show(
            requireActivity().supportFragmentManager,
            R.id.rootMainMarketFragment,
            subscriptionConfig,
            { it: PurchaseResult ->
                if (it == PurchaseResult.PURCHASED || it == PurchaseResult.ALREADY_HAVE) {
                    // Only PURCHASED or ALREADY_HAVE notify the owner. Every other result still
                    // falls through to the reset below.
                    onPurchaseListener?.invoke()
                }

                (parentFragment as? MainMarketFragment)?.clearDetailFragments()
                // Setting the same adapter again makes the ViewPager drop its current pages and
                // build them anew.
                binding.viewPager.adapter = marketPagerAdapter
                binding.fragmentModel = MarketProViewState()
                binding.executePendingBindings()
            },
            {
                (parentFragment as? MainMarketFragment)?.clearDetailFragments()
                binding.viewPager.adapter = marketPagerAdapter
                binding.executePendingBindings()
            }
        )
    }

    /**
     * Uses the lateinit adapter, so it must only run after onCreateView. executePendingBindings
     * applies the bindings right away instead of on the next frame.
     */
    private fun applyViewState(viewState: MarketFragmentViewState) {
        binding.viewState = viewState
        binding.executePendingBindings()
        marketPagerAdapter.setTabItems(viewState.marketTabItemList)
    }

    private lateinit var marketPagerAdapter: MarketPagerAdapter
    var detailClickListener: ((MarketDetailModel) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    var onPurchaseListener: (() -> Unit)? = null

    /**
     * Starts enabled. On a press it disables itself first, so later back presses go to the
     * dispatcher's other handlers, and then tells the owner.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            onCloseListener?.invoke()
        }
    }

    /**
     * This runs after onCreateView, so the adapter exists when the first state arrives. Observing
     * with viewLifecycleOwner stops updates once the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewModel()
        viewModel.getViewState().observe(viewLifecycleOwner, Observer { viewState ->
            applyViewState(viewState)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        marketPagerAdapter = MarketPagerAdapter(requireContext(), childFragmentManager)
        binding.viewPager.adapter = marketPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.imageViewBack.setOnClickListener {
            onCloseListener?.invoke()
        }

        // Making the root focusable in touch mode lets it take focus here and again in
        // onHiddenChanged.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
        }

        // A hidden fragment stops catching back presses, and showing it again re-arms a callback
        // that disabled itself.
        backPressedCallback.isEnabled = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentModel = MarketProViewState()
        binding.executePendingBindings()
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for a new view.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.linearLayout.setOnClickListener { launchSubscription("market_toolbar_pro") }

        // Only on a fresh start, not when the state is restored
        savedInstanceState.ifNull {
            PromoFlagsHelper.setFlag(false)
        }
    }

    companion object {
        /**
         * Stores the configuration under the same key the configuration getter reads. The two
         * strings must match.
         */
        fun newInstance(marketFragmentConfiguration: MarketFragmentConfiguration): MarketFragment {
            return MarketFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_BUNDLE_MARKET_CONFIGURATION", marketFragmentConfiguration)
                }
            }
        }
    }
}
