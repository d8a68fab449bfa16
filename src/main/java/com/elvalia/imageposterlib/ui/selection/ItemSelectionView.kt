/*
 * A LinearLayout that inflates a RecyclerView layout into itself and drives it through an
 * ItemSelectionAdapter. Clicks from the adapter fan out to every registered listener.
 * handleSelectedItemChanged updates items using the previous and selected index, while render
 * replaces the item list with a changed position. The measured height is recorded on each size
 * change.
 */
package com.elvalia.imageposterlib.ui.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.imageposterlib.LayoutIds
import com.elvalia.imageposterlib.ui.ViewState
import poster2.PosterRecyclerBinding
import poster.selection.ItemSelectionAdapter
import poster.selection.ItemViewState
import poster.state.PosterPageState

class ItemSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttrs) {

    private val itemClickedListeners =
        mutableListOf<(position: Int, viewState: ItemViewState) -> Unit>()

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view.
     */
    private val binding: PosterRecyclerBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.poster_layout_item_selection,
            this,
            true
        )

    private val adapter = ItemSelectionAdapter()

    private var height: Float = 0F

    init {
        binding.recyclerView.adapter = adapter

        // Adapter clicks go through notifyItemClicked, so listeners added later still receive
        // them.
        adapter.setItemClickedListener(::notifyItemClicked)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    fun addItemClickedListener(
        itemClickedListener: (position: Int, viewState: ItemViewState) -> Unit
    ) {
        // A listener already present, compared by equality, is not added again, so it runs once
        // per click.
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(position: Int, viewState: ItemViewState) {
        itemClickedListeners.forEach {
            it(position, viewState)
        }
    }

    fun handleSelectedItemChanged(selectedItemChangedEvent: PosterPageState) {
        adapter.updateItems(
            selectedItemChangedEvent.viewState.itemViewStateList,
            selectedItemChangedEvent.previousIndex,
            selectedItemChangedEvent.selectedIndex
        )

        // Scrolling happens only when the state is marked selected; otherwise the items are
        // updated in place.
        if (selectedItemChangedEvent.selected) {
            binding.recyclerView.smoothScrollToPosition(selectedItemChangedEvent.selectedIndex)
        }
    }

    fun render(viewState: ViewState) {
        adapter.replaceItems(viewState.itemViewStateList, viewState.changedPosition)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        this.height = height.toFloat()
    }

}
