/*
 * Hosts a tab strip and a ViewPager over four item lists (filter, glitch, overlay and adjust), and
 * sends each value or query to the list of the page now shown. A pager index becomes a FilterTab
 * through the config's enabledFilterTabs. setFilterTabsConfig must therefore run before anything
 * that reads the current tab, or the lateinit config throws. Most listener setters pass their
 * callback straight to a child list. Only the tab-change callback is kept here, and the
 * page-change listener fires it.
 */
package com.elvalia.imagefilterlib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.elvalia.imagefilterlib.FilterLayoutIds
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState
import app.adjust.AdjustListViewState
import app.databinding2.FilterScreenBindingBase
import app.filter.tab.FilterTabPagerAdapter
import app.glitch.GlitchFilterItemState
import app.glitch.GlitchListViewState
import app.overlay.OverlayItemViewState
import app.overlay.OverlayListViewState
import filter.viewstate.FilterItemViewState
import filter.viewstate.FilterListViewState
import ui.ext.inflateAndAttach

class ImageFilterControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, so the tab layout, the pager and the lists
     * already exist when init runs.
     */
    private val binding =
        inflateAndAttach<FilterScreenBindingBase>(FilterLayoutIds.view_filter_controller)


    /**
     * Set only by setFilterTabsConfig; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterTabConfig: FilterTabConfig
    private lateinit var controllerPagerAdapter: FilterTabPagerAdapter

    /**
     * Maps the pager index to a tab. With enabled tabs [FILTER, ADJUST] and page 1, the result is
     * ADJUST.
     */
    val currSelectedTab : FilterTab get() = filterTabConfig.enabledFilterTabs[binding.viewPager.currentItem]

    //Tab change listener

    private var tabChangedListener: ((FilterTab) -> Unit)? = null

    /**
     * Links the tab strip to the pager, so its tabs follow the pager adapter. The page listener
     * reports the tab worked out from currentItem, not from position. It does nothing while no
     * tab-change callback is set.
     */
    init {

        //NOTE : Setup tab layout
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //NOTE : Setup view pager
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabChangedListener?.invoke(currSelectedTab)
            }
        })
    }

    /**
     * Sends the value to the list of the shown tab, using the same index-to-tab lookup as
     * currSelectedTab.
     */
    fun dispatchValue(progress: Float) {
        when (filterTabConfig.enabledFilterTabs[binding.viewPager.currentItem]) {
            FilterTab.FILTER -> binding.filterList.updateFilterValue(progress)
            FilterTab.GLITCH -> binding.glitchList.applyGlitchValue(progress)
            FilterTab.OVERLAY -> binding.overlayList.setSelectedOverlayValue(progress)
            FilterTab.ADJUST -> binding.adjustList.updateAdjustValue(progress)
        }
    }

    fun setAdjustListViewState(adjustListViewState: AdjustListViewState) {
        binding.adjustList.setAdjustListViewState(adjustListViewState)
    }

    fun setFilterListViewState(filterListViewState: FilterListViewState) {
        binding.filterList.setFilterListViewState(filterListViewState)
    }

    /**
     * Set which tabs to show
     *
     * @param filterTabConfig config
     * @param selectedFilterTab current tab
     */
    fun setFilterTabsConfig(
        filterTabConfig: FilterTabConfig,
        selectedFilterTab: FilterTab
    ) {
        // Stored before the adapter is built, because every later lookup from page to tab reads
        // this config.
        this.filterTabConfig = filterTabConfig

        //NOTE : Create pager adapter
        controllerPagerAdapter = FilterTabPagerAdapter(context, filterTabConfig.enabledFilterTabs)

        //NOTE : Setup view pager
        binding.viewPager.adapter = controllerPagerAdapter
        // Keeps every page alive off screen, so a list is not torn down when the user pages away
        // from it.
        binding.viewPager.offscreenPageLimit = controllerPagerAdapter.count
        // indexOf gives -1 when the chosen tab is not enabled. ViewPager turns a negative item
        // into 0, so the first enabled tab is shown.
        binding.viewPager.currentItem = filterTabConfig.enabledFilterTabs.indexOf(selectedFilterTab)
    }

    /**
     * Used as an expression, this when must cover every FilterTab. A new tab therefore needs a
     * branch here and in getCurrentSelectedFilterName.
     */
    fun getCurrentSelectedFilterId(): String =
        when (filterTabConfig.enabledFilterTabs[binding.viewPager.currentItem]) {
            FilterTab.FILTER -> binding.filterList.getSelectedFilterId()
            FilterTab.GLITCH -> binding.glitchList.getSelectedGlitchId()
            FilterTab.OVERLAY -> binding.overlayList.getSelectedOverlayId()
            FilterTab.ADJUST -> binding.adjustList.getSelectedAdjustId()
        }


    fun getCurrentSelectedFilterName(): String =
        when (filterTabConfig.enabledFilterTabs[binding.viewPager.currentItem]) {
            FilterTab.FILTER -> binding.filterList.getSelectedFilterName()
            FilterTab.GLITCH -> binding.glitchList.getSelectedGlitchName()
            FilterTab.OVERLAY -> binding.overlayList.getSelectedOverlayName()
            FilterTab.ADJUST -> binding.adjustList.getSelectedAdjustName()
        }


    /**
     * Joins, with no separator and in this order, the overlay, filter and glitch names of each
     * list whose selected id is not empty. The adjust list is left out. If overlay "A" and glitch
     * "C" are selected, the result is "AC".
     */
    fun getSelectedFiltersCombinedName(): String {
        return with(StringBuilder()) {

            if (binding.overlayList.getSelectedOverlayId().isNotEmpty()) {
                append(binding.overlayList.getSelectedOverlayName())
            }

            if (binding.filterList.getSelectedFilterId().isNotEmpty()) {
                append(binding.filterList.getSelectedFilterName())
            }

            if (binding.glitchList.getSelectedGlitchId().isNotEmpty()) {
                append(binding.glitchList.getSelectedGlitchName())
            }

            // Checks the text length, not the selections. If selected items have empty names, the
            // result is still "Empty".
            if (this.isEmpty()) {
                append("Empty")
            }

            this
        }.toString()
    }

    fun setGlitchListViewState(glitchListViewState: GlitchListViewState) {
        binding.glitchList.setGlitchListViewState(glitchListViewState)
    }

    fun setOverlayItemViewStateList(overlayListViewState: OverlayListViewState) {
        binding.overlayList.setOverlayListViewState(overlayListViewState)
    }

    /**
     * Each setter below writes the child list's callback property, so a second call replaces the
     * earlier callback.
     */
    fun setOnAdjustSelectedListener(onItemSelectedListener: (AdjustItemViewState) -> Unit) {
        binding.adjustList.onItemSelectedListener = onItemSelectedListener
    }

    fun setOnAdjustValueChangedListener(onAdjustValueChanged: (AdjustItemViewState) -> Unit) {
        binding.adjustList.onAdjustValueChanged = onAdjustValueChanged
    }

    fun setOnFilterNoneSelectedListener(onFilterNoneSelected: () -> Unit) {
        binding.filterList.onFilterNoneSelected = onFilterNoneSelected
    }

    fun setOnFilterReselectedListener(onItemSelectedListener: (FilterItemViewState) -> Unit) {
        binding.filterList.onItemReselectedListener = onItemSelectedListener
    }

    fun setOnFilterSelectedListener(onItemSelectedListener: (FilterItemViewState) -> Unit) {
        binding.filterList.onItemSelectedListener = onItemSelectedListener
    }

    fun setOnFilterValueChangedListener(onFilterValueChanged: (FilterItemViewState) -> Unit) {
        binding.filterList.onFilterValueChanged = onFilterValueChanged
    }

    fun setOnGlitchNoneSelectedListener(onGlitchNoneSelected: () -> Unit) {
        binding.glitchList.onGlitchNoneSelected = onGlitchNoneSelected
    }

    fun setOnGlitchReselectedListener(onItemSelectedListener: (GlitchFilterItemState) -> Unit) {
        binding.glitchList.onItemReselectedListener = onItemSelectedListener
    }

    fun setOnGlitchSelectedListener(onItemSelectedListener: (GlitchFilterItemState) -> Unit) {
        binding.glitchList.onItemSelectedListener = onItemSelectedListener
    }

    fun setOnGlitchValueChangedListener(onGlitchValueChanged: (GlitchFilterItemState) -> Unit) {
        binding.glitchList.onGlitchValueChanged = onGlitchValueChanged
    }

    fun setOnOverlayNoneSelectedListener(onOverlayNoneSelected: () -> Unit) {
        binding.overlayList.onOverlayNoneSelected = onOverlayNoneSelected
    }

    fun setOnOverlayReselectedListener(onItemSelectedListener: (OverlayItemViewState) -> Unit) {
        binding.overlayList.onItemReselectedListener = onItemSelectedListener
    }

    fun setOnOverlaySelectedListener(onItemSelectedListener: (OverlayItemViewState) -> Unit) {
        binding.overlayList.onItemSelectedListener = onItemSelectedListener
    }

    fun setOnOverlayValueChangedListener(onOverlayValueChanged: (OverlayItemViewState) -> Unit) {
        binding.overlayList.onOverlayValueChanged = onOverlayValueChanged
    }

    /**
     * Kept on this view rather than a child list. It is read when a page is selected, so it can be
     * set before or after the tab config.
     */
    fun setOnTabChangedListener(tabChangedListener: (FilterTab) -> Unit) {
        this.tabChangedListener = tabChangedListener
    }
}
