/*
 * Shows the item states in a RecyclerView, using one of three view holder kinds chosen by each
 * color's item type. setItemViewStates replaces the whole list and redraws every item. The click
 * listener is handed to each holder when that holder is created.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.colorpicker.CenterColorViewHolder
import ui.colorpicker.EndColorViewHolder
import ui.colorpicker.StartColorViewHolder

class DripColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into holders at creation, so holders built before a later setOnItemClickListener call
     * keep the earlier listener, which may be null.
     */
    private var onItemClickListener: ((ColorItemViewState) -> Unit)? = null

    private val itemViewStateList = mutableListOf<ColorItemViewState>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItemViewStates(itemViewStates: List<ColorItemViewState>) {
        // Copies the references, so later size changes to the caller's list don't reach this one
        // until the next call. The state objects themselves are shared.
        itemViewStateList.clear()
        itemViewStateList.addAll(itemViewStates)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (ColorItemViewState) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return itemViewStateList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so every DripColorType constant must be mapped here: START
        // maps to 1, CENTER to 2 and END to 3.
        return when (itemViewStateList[position].dripColor.itemType) {
            DripColorType.START -> VIEW_TYPE_START
            DripColorType.CENTER -> VIEW_TYPE_CENTER
            DripColorType.END -> VIEW_TYPE_END
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the same view
        // type.
        when (holder) {
            is StartColorViewHolder -> {
                holder.bind(itemViewStateList[position])
            }
            is CenterColorViewHolder -> {
                holder.bind(itemViewStateList[position])
            }
            is EndColorViewHolder -> {
                holder.bind(itemViewStateList[position])
            }
            else -> throw IllegalStateException(
                "View holder type not found " + holder
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_START -> {
                StartColorViewHolder.create(parent, onItemClickListener)
            }
            VIEW_TYPE_CENTER -> {
                CenterColorViewHolder.create(parent, onItemClickListener)
            }
            VIEW_TYPE_END -> {
                EndColorViewHolder.create(parent, onItemClickListener)
            }
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_START = 1
        private const val VIEW_TYPE_CENTER = 2
        private const val VIEW_TYPE_END = 3
    }
}
