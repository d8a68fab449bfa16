/*
 * Turns an ImageFilterViewState into a FilterBindableGroup with four slots in a fixed order: the
 * filter item, the glitch item, the overlay item, then the adjust items. A slot with no view
 * state, or whose model is not isSuccess, gets a bare FilterBindable() placeholder. buildItems
 * returns a new group for the selection states. For the change and toggle states it returns null
 * and instead pushes the new values into the items kept in the fields from the last
 * buildGroupItems call. Those in-place updates therefore only reach something once a group has
 * been built; before that the fields are still null.
 */
package com.elvalia.imagefilterlib

import android.content.Context
import app.glitch.GlitchFilterItemState
import app.overlay.OverlayItemViewState
import filter.calc.FilterCallbacks
import filter.viewstate.FilterItemViewState
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState
import preview.PreviewFilterSource
import filters.FilterBindable
import filters.FilterBindableGroup

class ImageFilterItemBuilder(appContext: Context) {

    private var firstGroupItem: FilterBindable? = null
    private var secondGroupItem: FilterBindable? = null
    private var thirdGroupItem: FilterBindable? = null
    private var filterItems: ArrayList<FilterBindable>? = null

    private val filterFactory = PreviewFilterSource(appContext)

    fun buildItems(fragmentViewState: ImageFilterViewState): FilterBindable? {
        // An empty view state gets a group with one placeholder, not the four-slot layout.
        if (fragmentViewState.isEmpty()) return createEmptyItems()

        var filterBindable: FilterBindable? = null

        // OriginalState and every change or toggle state leave filterBindable null, so the caller
        // gets null.
        when (fragmentViewState.filterState) {
            is FilterState.OriginalState -> {
                //doNothing
            }

            is FilterState.OverlayItemSelected -> {
                filterBindable = buildGroupItems(fragmentViewState.filterGroupViewState)
            }

            is FilterState.FilterItemChanged -> {
                filterBindable = buildGroupItems(fragmentViewState.filterGroupViewState)
            }

            is FilterState.FilterItemSelected -> {
                filterBindable = buildGroupItems(fragmentViewState.filterGroupViewState)
            }

            is FilterState.GlitchToggled -> {
                updateFirstGroup(fragmentViewState.filterGroupViewState.filterItemViewState)
            }

            is FilterState.GlitchItemChanged -> {
                updateSecondGroup(fragmentViewState.filterGroupViewState.glitchItemViewState)
            }

            is FilterState.AdjustItemSelected -> {
                filterBindable = buildGroupItems(fragmentViewState.filterGroupViewState)
            }

            is FilterState.AdjustItemChanged -> {
                val index = fragmentViewState.filterState.index
                // A null list gives a null viewState, and updateFilterValue then does nothing; an
                // index past the end of a non-null list makes get throw IndexOutOfBoundsException.
                val viewState = fragmentViewState.filterGroupViewState.adjustItemViewStateList?.get(index)
                updateFilterValue(index, viewState)
            }

            is FilterState.OverlayItemChanged -> {
                updateThirdGroup(fragmentViewState.filterGroupViewState.overlayItemViewState)
            }

            else -> {}
        }

        if (filterBindable != null) return filterBindable

        return filterBindable
    }

    private fun createEmptyItems(): FilterBindable {
        return FilterBindableGroup().apply {
            addFilter(FilterBindable())
        }
    }

    /**
     * Public, and it replaces all four stored fields, so later in-place updates target the items
     * built here. Group positions are: 0 for the filter, 1 for the glitch, 2 for the overlay, and
     * adjusts from 3 on. For example, two adjust states give five items, and AdjustItemChanged
     * with index 1 reaches the fifth through filterItems.
     */
    fun buildGroupItems(fragmentGroupViewState: FilterGroupViewState): FilterBindable {
        val bindableItem = FilterBindableGroup()

        // <----------------- First Group Items ----------------->

        if (fragmentGroupViewState.filterItemViewState == null || !fragmentGroupViewState.filterItemViewState.filterModel.isSuccess()) {
            // The placeholder keeps the slot positions fixed even when this slot has no usable
            // model.
            firstGroupItem = FilterBindable()
            bindableItem.addFilter(firstGroupItem)
        } else {
            fragmentGroupViewState.filterItemViewState.apply {
                firstGroupItem = filterFactory.createItem(filterModel)
                FilterCallbacks.applyAll(firstGroupItem, filterValue, filterModel.filterMetaData)
                bindableItem.addFilter(firstGroupItem)
            }
        }

        // <----------------- Second Group Items ----------------->

        if (fragmentGroupViewState.glitchItemViewState == null || !fragmentGroupViewState.glitchItemViewState.glitchModel.isSuccess()) {
            secondGroupItem = FilterBindable()
            bindableItem.addFilter(secondGroupItem)
        } else {
            fragmentGroupViewState.glitchItemViewState.apply {
                secondGroupItem = filterFactory.createItem(glitchModel)
                FilterCallbacks.applyAll(secondGroupItem, filterValue, glitchModel.filterMetaData)
                bindableItem.addFilter(secondGroupItem)
            }
        }

        // <----------------- Third Group Items ----------------->

        if (fragmentGroupViewState.overlayItemViewState == null || !fragmentGroupViewState.overlayItemViewState.overlayModel.isSuccess()) {
            thirdGroupItem = FilterBindable()
            bindableItem.addFilter(thirdGroupItem)
        } else {
            fragmentGroupViewState.overlayItemViewState.apply {
                thirdGroupItem = filterFactory.createItem(overlayModel)
                FilterCallbacks.applyAll(thirdGroupItem, filterValue, overlayModel.filterMetaData)
                bindableItem.addFilter(thirdGroupItem)
            }
        }

        // <----------------- Fourth Group Items Like Adjusts----------------->

        if (fragmentGroupViewState.adjustItemViewStateList.isNullOrEmpty()) {
            // The one-element list holds the placeholder, so an AdjustItemChanged with index 0
            // would apply values to that placeholder.
            filterItems = arrayListOf(FilterBindable())
            filterItems?.forEach {
                bindableItem.addFilter(it)
            }
        } else {
            filterItems = ArrayList()
            // getting index according to added position
            fragmentGroupViewState.adjustItemViewStateList.forEachIndexed { adjustIndex, filterViewState ->
                val adjustFilter = filterFactory.createItem(filterViewState.adjustModel)
                filterItems?.add(adjustFilter)
                // Items are appended in the same order as the list, so filterItems at adjustIndex
                // is the adjustFilter created just above.
                FilterCallbacks.applyAll(filterItems?.get(adjustIndex), filterViewState.filterValue, filterViewState.adjustModel.filterMetaData)
                bindableItem.addFilter(adjustFilter)
            }
        }

        return bindableItem
    }

    /**
     * getOrNull ignores an index beyond filterItems, and also the case where no group has been
     * built yet.
     */
    private fun updateFilterValue(index: Int, adjustItemViewState: AdjustItemViewState?) {
        adjustItemViewState?.apply {
            val filter = filterItems?.getOrNull(index)
            if (filter != null)
                FilterCallbacks.applyAll(filter, adjustItemViewState.filterValue, adjustItemViewState.adjustModel.filterMetaData)
        }
    }

    /**
     * Mutates the item from the last build in place; no new group is produced.
     */
    private fun updateFirstGroup(filterItemViewState: FilterItemViewState?) {
        filterItemViewState?.apply {
            FilterCallbacks.applyAll(firstGroupItem, filterValue, filterModel.filterMetaData)
        }
    }

    private fun updateSecondGroup(filterItemViewState: GlitchFilterItemState?) {
        filterItemViewState?.apply {
            FilterCallbacks.applyAll(secondGroupItem, filterValue, glitchModel.filterMetaData)
        }
    }

    private fun updateThirdGroup(filterItemViewState: OverlayItemViewState?) {
        filterItemViewState?.apply {
            FilterCallbacks.applyAll(thirdGroupItem, filterValue, overlayModel.filterMetaData)
        }
    }
}
