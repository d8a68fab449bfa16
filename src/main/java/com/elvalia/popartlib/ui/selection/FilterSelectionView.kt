/*
 * Shows a recycler list of filter items inside an inflated data-bound layout and passes item
 * clicks on to the registered listeners. The adapter's click callback goes to notifyItemClicked,
 * which calls each listener in the order it was added. A selection event rebinds the layout,
 * updates the adapter with the selected and previous indices, and scrolls to the selection.
 * updateViewState replaces the whole list, using the changed position.
 */
package com.elvalia.popartlib.ui.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.filter2.FilterItemAdapter
import app.filter2.FilterItemViewState
import com.elvalia.popartlib.R
import com.elvalia.popartlib.ui.FilterViewState
import cysatix.PopArtItemState
import valbero.MaskBinding

class FilterSelectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent set to true, so it becomes this view's child.
     */
    private val binding: MaskBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_filter_selection, this, true
    )

    private var height: Float = 0F

    private val itemClickListeners = mutableListOf<(Int, FilterItemViewState) -> Unit>()

    private val adapter = FilterItemAdapter()

    init {
        binding.maskRecyclerView.adapter = adapter
        // Sends adapter clicks through notifyItemClicked so that every registered listener
        // receives them.
        adapter.setItemClickListener(::notifyItemClicked)

        (binding.maskRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    fun addItemClickListener(itemClickedListener: (Int, FilterItemViewState) -> Unit) {
        // The duplicate check compares lambdas by equality, so the same function reference is only
        // added once.
        if (!itemClickListeners.contains(itemClickedListener)) {
            itemClickListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(position: Int, filterItemViewState: FilterItemViewState) {
        for (itemClickListener in itemClickListeners) {
            itemClickListener.invoke(position, filterItemViewState)
        }
    }

    fun onSelectedMaskItemChanged(selectedMaskItemChangedEvent: PopArtItemState) {
        binding.setMask(selectedMaskItemChangedEvent)
        adapter.updateItems(
            selectedMaskItemChangedEvent.viewState.viewStateListMask,
            selectedMaskItemChangedEvent.selectedIndex,
            selectedMaskItemChangedEvent.previousIndex
        )
        // Scrolls only when the event marks an item as selected; otherwise it just rebinds the
        // layout and updates the items.
        if (selectedMaskItemChangedEvent.selected) {
            binding.maskRecyclerView.smoothScrollToPosition(selectedMaskItemChangedEvent.selectedIndex)
        }
    }

    fun updateViewState(maskViewState: FilterViewState) {
        // Unlike onSelectedMaskItemChanged, this neither rebinds the layout nor scrolls.
        adapter.replaceItems(maskViewState.viewStateListMask, maskViewState.changedPosition)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()
    }
}
