/*
 * Shows font item states as rows in a RecyclerView and reports row taps through
 * onItemClickListener. setItems replaces the adapter's list with a copy of the caller's list and
 * redraws every row. Each ViewHolder inflates a data-bound row layout and takes the click callback
 * when it is created. When a row is bound, its state goes into the binding. When the row is
 * tapped, it reports the state it is currently showing.
 */
package com.elvalia.texteditorlib.ui.view.fonts

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.texteditor.binding.FontItemBinding
import ui.ext.inflateLayout

class FontListAdapter : RecyclerView.Adapter<FontListAdapter.ViewHolder>() {

    var onItemClickListener: ((FontItemViewState) -> Unit)? = null

    private val itemViewStateList: ArrayList<FontItemViewState> = arrayListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemViewStateList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder keeps the listener value it gets here, so a later reassignment of
        // onItemClickListener reaches only holders created after that.
        return ViewHolder.create(parent, onItemClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemViewStateList: List<FontItemViewState>) {
        this.itemViewStateList.clear()
        this.itemViewStateList.addAll(itemViewStateList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemViewStateList.size
    }

    class ViewHolder(
        private val binding: FontItemBinding,
        private val onItemClick: ((FontItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Uses the state from the latest bind, so a recycled holder reports the item it
                // shows now.
                onItemClick?.invoke(binding.font!!)
            }
        }

        fun bind(itemViewState: FontItemViewState) {
            binding.font = itemViewState
            // Applies the binding right away rather than on the next frame, so the row is drawn
            // with the new state.
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: ((FontItemViewState) -> Unit)?
            ): ViewHolder {
                val binding = parent.inflateLayout(LayoutRes.item_font) as FontItemBinding

                return ViewHolder(
                    binding = binding,
                    onItemClick = onItemClick
                )
            }
        }
    }
}
