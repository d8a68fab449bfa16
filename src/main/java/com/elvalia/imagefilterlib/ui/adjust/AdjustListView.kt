/*
 * Displays the adjust items in a RecyclerView inside a FrameLayout. It keeps a local list that
 * holds the same item objects as the last state passed to setAdjustListViewState. Clicks change
 * the selection, and updateAdjustValue writes a value into the selected item. Both report to the
 * optional listeners and then push the whole list to the adapter again.
 */
package com.elvalia.imagefilterlib.ui.adjust

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.adjust.AdjustListViewState
import app.databinding2.AdjustListBindingBase
import com.elvalia.imagefilterlib.FilterLayoutIds
import ui.ext.inflateAndAttach

class AdjustListView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AdjustListBindingBase =
        inflateAndAttach(FilterLayoutIds.view_adjust_list)

    private val adapter: AdjustAdapter = AdjustAdapter()
    // Filled from the state's list, so it shares item instances with the data provider's current
    // state.
    private val items = mutableListOf<AdjustItemViewState>()

    /**
     * Listeners
     */
    var onItemSelectedListener: ((AdjustItemViewState) -> Unit)? = null
    var onAdjustValueChanged: ((AdjustItemViewState) -> Unit)? = null



    init {
        binding.recyclerView.adapter = adapter
        // With no item animator, the frequent full-list updates are drawn without change
        // animations.
        binding.recyclerView.itemAnimator = null
        adapter.updateAdjustItems(items)

        // The listener runs before selectItem, so it still sees the item's previous isSelected
        // flag.
        adapter.setOnItemClickListener {
            onItemSelectedListener?.invoke(it)
            selectItem(it)
        }
    }

    // == compares data-class fields, not identity, so any item equal in every field is marked
    // selected as well.
    private fun selectItem(selectedItem: AdjustItemViewState) {
        items.forEach { item ->
            item.isSelected = item == selectedItem
        }
        adapter.updateAdjustItems(items)
    }

    // When nothing is selected, no item changes but the adapter is still refreshed. When the
    // selected item's value is not Progress, setProgressValue throws.
    fun updateAdjustValue(filterValue: Float) {

        items.forEach { item ->
            if (item.isSelected) {
                // Update the selected item value
                item.setProgressValue(filterValue)
                onAdjustValueChanged?.invoke(item)
            }
        }

        adapter.updateAdjustItems(items)
    }

    // Returns an empty string when no item is selected.
    fun getSelectedAdjustId(): String {
        return items.firstOrNull { item ->
            item.isSelected
        }?.getFilterId() ?: ""
    }

    // Returns the selected item's filter id, or "Unknown Adjust" when none is selected.
    fun getSelectedAdjustName(): String {

        return items.firstOrNull { item ->
            item.isSelected
        }?.getFilterId() ?: "Unknown Adjust"
    }

    fun setAdjustListViewState(adjustListViewState: AdjustListViewState) {
        binding.item = adjustListViewState
        binding.executePendingBindings()

        // The contents are replaced rather than merged, so any earlier selection held only locally
        // is dropped.
        items.clear()
        items.addAll(adjustListViewState.adjustItemViewStateList)

        adapter.updateAdjustItems(
            adjustItemList = adjustListViewState.adjustItemViewStateList,
            adjustListUpdateEvent = adjustListViewState.adjustListUpdateEvent
        )
    }
}
