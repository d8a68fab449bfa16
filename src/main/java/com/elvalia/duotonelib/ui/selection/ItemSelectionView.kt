/*
 * Shows items in a RecyclerView through a ShapeItemAdapter and forwards each item click to every
 * registered listener. Whole lists arrive through bindViewState. Selection changes arrive through
 * onSelectedItemChanged, which also hands the event to the layout binding and may scroll to the
 * selected item.
 */
package com.elvalia.duotonelib.ui.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import res.R
import databinding.MaskListBinding
import duotone.ItemViewState
import duotone.ShapeItemAdapter
import calbelor.DuotoneViewState
import com.elvalia.duotonelib.ui.ViewState

internal class ItemSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated straight into this view, so it becomes the child of this
     * LinearLayout.
     */
    private val binding: MaskListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_item_selection,
            this,
            true
        )

    private val itemClickedListeners = ArrayList<(Int, ItemViewState) -> Unit>()

    private val itemAdapter = ShapeItemAdapter()

    init {
        binding.maskRecyclerView.adapter = itemAdapter
        // Clicks from the adapter are routed to notifyItemClicked; the cast below throws if the
        // animator is not a SimpleItemAnimator.
        itemAdapter.setItemClickListener(::notifyItemClicked)

        (binding.maskRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    fun addItemClickedListener(itemClickedListener: (Int, ItemViewState) -> Unit) {
        // Adding a listener that is already registered does nothing, so it is never called twice
        // per click.
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(index: Int, item: ItemViewState) {
        // Listeners run in the order they were added.
        itemClickedListeners.forEach {
            it(index, item)
        }
    }

    fun onSelectedItemChanged(selectedItemChangedEvent: DuotoneViewState) {
        binding.listState = selectedItemChangedEvent
        itemAdapter.updateItems(
            selectedItemChangedEvent.viewState.itemViewStateList,
            selectedItemChangedEvent.selectedIndex,
            selectedItemChangedEvent.previousIndex
        )

        // Scrolls to the selected item only when the event is marked as selected.
        if (selectedItemChangedEvent.selected) {
            binding.maskRecyclerView.smoothScrollToPosition(selectedItemChangedEvent.selectedIndex)
        }
    }

    /**
     * Passes the whole list plus its changedPosition to the adapter; unlike onSelectedItemChanged
     * it neither updates the binding nor scrolls.
     */
    fun bindViewState(maskViewState: ViewState) {
        itemAdapter.submitItems(
            maskViewState.itemViewStateList, maskViewState.changedPosition
        )
    }

    private var height = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the new height is kept, converted to a float.
        height = h.toFloat()
    }
}
