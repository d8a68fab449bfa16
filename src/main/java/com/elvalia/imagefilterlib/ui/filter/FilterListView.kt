/*
 * Wraps a RecyclerView of filters in a FrameLayout and keeps its own list of FilterItem as the
 * source of truth. Every change is pushed to FilterListAdapter afterwards. Adapter callbacks are
 * routed through selection logic and then out to the four public listener properties. Selecting
 * any item resets every value item to its default and marks only the chosen one selected. Slider
 * progress is applied to the selected item. setFilterListViewState replaces the whole list and
 * forwards the update event, scrolling to the selection only for Range2.
 */
package com.elvalia.imagefilterlib.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding2.FilterListBindingBase
import app.state.UiState as FilterListUpdateEvent
import com.elvalia.imagefilterlib.FilterLayoutIds
import filter.viewstate.FilterItem
import filter.viewstate.FilterItemViewState
import filter.viewstate.FilterListViewState
import ui.ext.inflateAndAttach

class FilterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onItemSelectedListener: ((FilterItemViewState) -> Unit)? = null
    var onItemReselectedListener: ((FilterItemViewState) -> Unit)? = null
    var onFilterValueChanged: ((FilterItemViewState) -> Unit)? = null
    var onFilterNoneSelected: (() -> Unit)? = null

    private val binding: FilterListBindingBase =
        inflateAndAttach(FilterLayoutIds.view_filter_list)
    private val adapter = FilterListAdapter()
    private val filterItems = arrayListOf<FilterItem>()

    init {
        binding.recyclerView.adapter = adapter
        // With no animator, the frequent single-row updates from the slider redraw without the
        // default change animation.
        binding.recyclerView.itemAnimator = null
        adapter.updateFilterItems(filterItems)
        // Selection runs before the listener so that getSelectedFilterId and getSelectedFilterName
        // already return the new item inside the callback.
        adapter.setItemClickListener { filterItem ->
            selectItem(filterItem)
            onItemSelectedListener?.invoke(filterItem)
        }

        // Value changes are forwarded as reselection only for items whose isSingle is false.
        adapter.setItemValueChangeListener { filterItem ->
            if (filterItem.isSingle.not()) {
                onItemReselectedListener?.invoke(filterItem)
            }
        }

        // The none item also goes through selectItem, so every value item is reset and no other
        // item stays selected.
        adapter.setNoneClickListener { noneFilterItem ->
            selectItem(noneFilterItem)
            onFilterNoneSelected?.invoke()
        }
    }

    fun scrollToSelectedItem() {
        // If several items are flagged as selected, the first one wins.
        val selectedItemIndex = filterItems.indexOfFirst { it.isSelected }
        binding.recyclerView.scrollToPosition(selectedItemIndex)
    }

    fun selectItem(filterItem: FilterItem) {
        // The reset also hits the item being selected, so reselecting an item at 0.7 with default
        // 0.5 returns it to 0.5. Selection matches by equality, not by identity.
        filterItems.forEach {
            if (it is FilterItemViewState) {
                it.filterValue = it.defaultFilterValue
            }

            it.isSelected = it == filterItem
        }
        adapter.updateFilterItems(filterItems)
    }

    fun updateFilterValue(progress: Float) {
        filterItems.forEach {
            // With nothing selected, the progress is dropped and no listener fires, but the
            // adapter is still refreshed.
            if (it.isSelected && it is FilterItemViewState) {
                it.updateProgress(progress)
                onFilterValueChanged?.invoke(it)
            }
        }
        adapter.updateFilterItems(filterItems)
    }

    /**
     * Returns an empty string when nothing is selected or when the selected item is not a
     * FilterItemViewState.
     */
    fun getSelectedFilterId(): String {
        val selectedItem = filterItems.find { it.isSelected }
        return when (selectedItem) {
            is FilterItemViewState -> {
                selectedItem.filterModel.filterId
            }
            else -> {
                ""
            }
        }
    }

    fun getSelectedFilterName(): String {
        val selectedItem = filterItems.find { it.isSelected }
        return when (selectedItem) {
            is FilterItemViewState -> {
                selectedItem.filterModel.filterName
            }
            else -> {
                "Unknown Filter"
            }
        }
    }

    fun setFilterListViewState(filterListViewState: FilterListViewState) {
        // The layout binding is updated before the list is copied, and the scroll happens only
        // after the adapter has the new items, so the position refers to the new list.
        binding.item = filterListViewState
        binding.executePendingBindings()
        filterItems.clear()
        filterItems.addAll(filterListViewState.filterItemViewStateList)
        adapter.updateFilterItems(
            filterItems,
            filterListUpdateEvent = filterListViewState.filterListUpdateEvent,
        )

        if (filterListViewState.filterListUpdateEvent is FilterListUpdateEvent.Range2) {
            scrollToSelectedItem()
        }
    }
}
