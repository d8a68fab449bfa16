/*
 * Shows a tabbed sticker keyboard, adds a picked sticker to a view the host supplies, and opens a
 * sticker market in a host container. onCreate gets the view model, and onCreateView builds the
 * binding, pager adapter and tab listeners. onActivityCreated then creates the StickerAdder,
 * subscribes to the view model's LiveData, and re-wires any market fragment already in the
 * container. The host must call setStickerViewContainer before any pick can add a sticker, and it
 * supplies the hide and purchase callbacks through the setters.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.StickerAnalytics
import app.binding.OverlayItemBinding
import app.binding.TabbedPagerBinding
import com.google.android.material.tabs.TabLayout
import com.elvalia.sticker.StickerFrameLayout
import app.databinding.inflateBinding
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.marketlibrary.ui.MainMarketFragment
import net.elvalia.marketlibrary.ui.MarketFragmentConfiguration
import net.elvalia.marketlibrary.ui.MarketType
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerSelection
import res.R
import sticker.StickerAdder

class StickerKeyboardFragment : Fragment(), StickerSelectionListener {

    private lateinit var binding: TabbedPagerBinding
    private lateinit var tabAdapter: StickerKeyboardPagerAdapter
    /**
     * Stays null until onActivityCreated runs with an attached activity, so a pick before that
     * adds no sticker.
     */
    private var stickerRenderer: StickerAdder? = null

    /**
     * Set only by setStickerViewContainer. While it is null, a pick is logged but nothing is
     * added.
     */
    private var stickerViewContainer: StickerFrameLayout? = null

    private var onHideListener: (() -> Unit)? = null
    private var onPurchaseSuccessfulListener: (() -> Unit)? = null

    private var viewModel: StickerKeyboardViewModel? = null

    /**
     * Sends the same analytics event as onStickerSelected but adds no sticker.
     */
    override fun logStickerSelection(selectedStickerData: StickerSelection) {
        activity?.let {
            val stickerSelectionAnalyticsEvent =
                StickerAnalytics.createStickerSelectedEvent(it.applicationContext, selectedStickerData)
            EventBox.send(stickerSelectionAnalyticsEvent)
        }
    }

    override fun onStickerSelected(selectedStickerData: StickerSelection) {
        activity?.let {
            val stickerSelectionAnalyticsEvent =
                StickerAnalytics.createStickerSelectedEvent(it.applicationContext, selectedStickerData)
            EventBox.send(stickerSelectionAnalyticsEvent)
        }

        // Both the container and the renderer must be non-null for the sticker to be added.
        stickerViewContainer?.let {
            stickerRenderer?.addSticker(selectedStickerData.sticker, it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let { stickerRenderer = StickerAdder(it) }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // updateTabs relies on tabAdapter, which onCreateView has already set.
        viewModel?.let { viewModel ->
            viewModel.getViewStateLiveData().observe(viewLifecycleOwner) { updateTabs(it) }
            viewModel.getPreviousTabLiveData().observe(viewLifecycleOwner) { hideTabNewBadge(it) }
        }

        // getInt returns 0 when the key is missing, so 0 means no container. A MainMarketFragment
        // already in that container, for example after recreation, gets its listener lambdas
        // attached again here.
        val containerId = arguments?.getInt(BUNDLE_CONTAINER_ID_KEY)
        if (containerId != null && containerId != 0) {
            val fragment =
                requireActivity().supportFragmentManager.findFragmentById(containerId)
            if (fragment is MainMarketFragment) {
                setStickerMarketFragmentListeners(fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment and outlives configuration changes.
        viewModel = ViewModelProvider(this).get(StickerKeyboardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_keyboard, container, false)
        tabAdapter = StickerKeyboardPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Passes the new position to the view model. Its previous-tab LiveData is observed
                // in onActivityCreated to hide that tab's badge.
                viewModel?.selectTab(binding.tabLayout.selectedTabPosition)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
        binding.layoutDone.setOnClickListener { onHideListener?.invoke() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.market.setOnClickListener {
            StickerAnalytics.sendMarketClickEvent()
            openMarket()
        }
    }

    fun setOnHideListener(onHideListener: () -> Unit) {
        this.onHideListener = onHideListener
    }

    fun setOnPurchaseSuccessfulListener(onPurchaseSuccessful: () -> Unit) {
        onPurchaseSuccessfulListener = onPurchaseSuccessful
    }

    fun setStickerMarketFragmentListeners(mainMarketFragment: MainMarketFragment) {
        // The market is popped off the back stack, and any exception from the pop is ignored. A
        // sticker detail then selects the matching category tab, where -1 means no match. Finally
        // the parent view takes focus again.
        mainMarketFragment.marketDetailListener = { marketDetailModel ->
            try {
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (ex: Exception) {
            }

            if (marketDetailModel is MarketDetailModel.Sticker) {
                val categoryIndex = viewModel?.findCategoryIndex(marketDetailModel) ?: -1
                if (categoryIndex != -1) {
                    binding.tabLayout.getTabAt(categoryIndex)?.select()
                }
            }

            parentFragment?.view?.isFocusableInTouchMode = true
            parentFragment?.view?.requestFocus()
        }

        // Does the same pop and refocus as the detail listener, but selects no tab.
        mainMarketFragment.onBackListener = {
            try {
                activity?.supportFragmentManager?.popBackStackImmediate()
            } catch (ex: Exception) {
            }

            parentFragment?.view?.isFocusableInTouchMode = true
            parentFragment?.view?.requestFocus()
        }

        // The market's dismissal is reported to the host as a successful purchase.
        mainMarketFragment.onDismissListener = {
            onPurchaseSuccessfulListener?.invoke()
        }
    }

    fun setStickerViewContainer(stickerViewContainer: StickerFrameLayout) {
        this.stickerViewContainer = stickerViewContainer
    }

    fun openMarket() {
        // Limits the market to sticker content.
        val marketTypeList = mutableListOf(MarketType.STICKER)
        val mainMarketFragment =
            MainMarketFragment.newInstance(MarketFragmentConfiguration(marketTypeList))

        setStickerMarketFragmentListeners(mainMarketFragment)

        val containerId = arguments?.getInt(BUNDLE_CONTAINER_ID_KEY)
        // With no valid container id, the market is built and wired but never shown.
        if (containerId != null && containerId != 0) {
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(containerId, mainMarketFragment)
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        }
    }

    private fun hideTabNewBadge(position: Int) {
        // Guards against stale positions. For example, position 3 with 3 tabs fails the check and
        // is skipped.
        val validTabPosition = position >= 0 && position < tabAdapter.count
        if (validTabPosition) {
            binding.tabLayout.getTabAt(position)
                ?.customView
                ?.findViewById<View>(R.id.viewNewBadge)
                ?.visibility = View.GONE
        }
    }

    private fun updateTabs(state: StickerKeyboardViewState) {
        // An empty state keeps the tabs that are already shown instead of clearing them.
        if (state.isCategoriesEmpty) {
            return
        }

        val newTabs = state.categoryTabs
        tabAdapter.setCategoryTabs(newTabs)

        // Scrolls the tab strip back to the start after a new list of categories arrives.
        binding.tabLayout.scrollTo(0, 0)

        // Each tab index gets a custom view inflated and bound to its tab item. A null context or
        // a failed inflate returns from updateTabs, so the remaining tabs keep their default
        // views.
        newTabs.forEachIndexed { index, tabItem ->
            val context = context ?: return
            val binding = context.inflateBinding<OverlayItemBinding>(
                R.layout.view_keyboard_tab_item
            ) ?: return
            binding.viewModel = tabItem
            // The local binding hides the field, so the field is reached through this.
            this.binding.tabLayout.getTabAt(index)?.setCustomView(binding.root)
        }
    }

    companion object {
        private const val BUNDLE_CONTAINER_ID_KEY = "KEY_BUNDLE_CONTAINER_ID"

        /**
         * Stores the container id in the arguments, so it survives recreation. An id of 0 turns
         * off market display.
         */
        fun newInstance(containerId: Int): StickerKeyboardFragment {
            val fragment = StickerKeyboardFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_CONTAINER_ID_KEY, containerId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
