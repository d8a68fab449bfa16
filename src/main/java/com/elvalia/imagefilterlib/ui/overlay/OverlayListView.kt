/*
 * Wraps a RecyclerView of overlay choices in a FrameLayout and keeps its own list of the same
 * ToggleState objects the adapter shows. The selection is the first item whose enabled flag is
 * set. Adapter clicks are forwarded to this view's listeners and move that selection.
 * setOverlayListViewState fills the list; the other methods read or change the selected item and
 * push the list back to the adapter.
 */
package com.elvalia.imagefilterlib.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvalia.imagefilterlib.FilterLayoutIds
import app.databinding2.OverlayListBindingBase
import ui.ext.inflateAndAttach
import app.state2.LoadState
import app.overlay.OverlayItemViewState
import app.overlay.OverlayListViewState
import app.overlay.ToggleState

class OverlayListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OverlayListBindingBase =
        inflateAndAttach(FilterLayoutIds.view_overlay_list)

    private val adapter = OverlayListAdapter()

    private val overlayItems = arrayListOf<ToggleState>()

    var onItemSelectedListener: ((OverlayItemViewState) -> Unit)? = null

    var onItemReselectedListener: ((OverlayItemViewState) -> Unit)? = null

    var onOverlayValueChanged: ((OverlayItemViewState) -> Unit)? = null

    var onOverlayNoneSelected: (() -> Unit)? = null

    init {
        binding.recyclerView.adapter = adapter
        // Without an item animator, each changed row is redrawn at once instead of animating,
        // since every selection or value change updates the list.
        binding.recyclerView.itemAnimator = null
        // overlayItems is still empty here, so the adapter starts with no rows.
        adapter.updateList(overlayItems)


        adapter.onItemClick = {
            onItemSelectedListener?.invoke(it)
            selectOverlayItem(it)
        }

        // A click on the row that is already selected is reported only for items whose isSingle()
        // is false; otherwise it is ignored.
        adapter.onSelectedItemClick = {
            if (!it.isSingle()) {
                onItemReselectedListener?.invoke(it)
            }
        }

        adapter.onNoneItemClick = {
            onOverlayNoneSelected?.invoke()
            selectOverlayItem(it)
        }
    }

    fun scrollToSelectedItem() {
        val selectedItemPosition = overlayItems.indexOfFirst {
            it.enabled
        }

        binding.recyclerView.scrollToPosition(selectedItemPosition)
    }

    // Resets every overlay to its default value and marks only the given item as selected
    private fun selectOverlayItem(selectedItem: ToggleState) {
        // Every overlay, including the chosen one, goes back to its defaultFilterValue, so picking
        // an overlay again after adjusting it starts from the default. enabled is set by equality,
        // so any element equal to selectedItem is marked too.
        overlayItems.forEach { overlayItem ->
            if (overlayItem is OverlayItemViewState) {
                overlayItem.filterValue = overlayItem.defaultFilterValue
            }

            overlayItem.enabled = (overlayItem == selectedItem)
        }

        adapter.updateList(overlayItems)
    }

    fun setSelectedOverlayValue(customValue: Float) {
        overlayItems.forEach { item ->
            if (!item.enabled) return@forEach
            if (item is OverlayItemViewState) {
                item.updateProgress(customValue)

                onOverlayValueChanged?.invoke(item)
            }
        }

        adapter.updateList(overlayItems)
    }

    fun getSelectedOverlayId(): String {
        val selectedItem = overlayItems.firstOrNull { it.enabled }
        if (selectedItem is OverlayItemViewState) {
            return selectedItem.overlayModel.filterId
        }

        // Returned when nothing is enabled or when the enabled element is not an
        // OverlayItemViewState.
        return ""
    }

    fun getSelectedOverlayName(): String {
        val selectedItem = overlayItems.firstOrNull { it.enabled }
        if (selectedItem is OverlayItemViewState) {
            return selectedItem.overlayModel.filterName
        }

        return "Unknown Overlay"
    }

    fun setOverlayListViewState(overlayListViewState: OverlayListViewState) {
        binding.item = overlayListViewState
        binding.executePendingBindings()

        overlayItems.clear()
        // Only references are copied, so later changes made through overlayItems alter the same
        // objects the adapter is given next.
        overlayItems.addAll(overlayListViewState.overlayItemViewStateList)
        adapter.updateList(
            overlayListViewState.overlayItemViewStateList,
            overlayListViewState.overlayListUpdateEvent
        )

        // Scrolls only once the update event is LoadState.Ready; other update events leave the
        // scroll position alone.
        if (overlayListViewState.overlayListUpdateEvent is LoadState.Ready) {
            scrollToSelectedItem()
        }
    }
}
