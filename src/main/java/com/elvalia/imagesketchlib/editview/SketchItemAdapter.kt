/*
 * Shows a mixed list of color and background items in one RecyclerView. Each item's class picks
 * view type 0 for color or 1 for background. That type then decides which holder is created and
 * how it is bound, and any other class throws. The click listener is given to each holder when it
 * is created, so it has to be set before rows are first built.
 */
package com.elvalia.imagesketchlib.editview

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sketch.BackgroundViewHolder
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import app.sketch2.SketchBackgroundItemViewState
import app.sketch2.ViewState

class SketchItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders keep the listener they were created with, so changing it later does not reach
     * existing rows.
     */
    var itemClickListener: ((ViewState) -> Unit)? = null

    private val itemList = ArrayList<ViewState>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(sketchItemViewStateList: List<ViewState>) {
        // Replaces the whole list and redraws every row.
        itemList.clear()
        itemList.addAll(sketchItemViewStateList)
        notifyDataSetChanged()
    }

    /**
     * Used when only the old and new selected rows change their look. The list is replaced, but
     * only those two positions are notified, and -1 skips either one. The new list must have the
     * same size, because no insert or remove is reported.
     */
    fun updateItemsWithChanges(sketchItemViewStateList: List<ViewState>, removePosition: Int, insertposition: Int) {
        itemList.clear()
        itemList.addAll(sketchItemViewStateList)
        if (removePosition != -1) {
            notifyItemChanged(removePosition)
        }
        if (insertposition != -1) {
            notifyItemChanged(insertposition)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // These numbers must match the cases in onCreateViewHolder.
        return when (itemList[position]) {
            is SketchColorItemViewState -> 0
            is SketchBackgroundItemViewState -> 1
            else -> throw IllegalStateException("View type not found ${itemList[position]}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is SketchColorViewHolder -> {
                // The cast holds because the holder type came from this same item's class through
                // getItemViewType.
                holder.bind(
                    viewState = itemList[position] as SketchColorItemViewState
                )
            }

            is BackgroundViewHolder -> {
                holder.bind(
                    viewState = itemList[position] as SketchBackgroundItemViewState
                )
            }

            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SketchColorViewHolder.create(parent, itemClickListener)
            1 -> BackgroundViewHolder.create(parent, itemClickListener)
            else -> throw IllegalStateException("View type not found $viewType")
        }
    }

    companion object {

    }
}
