/*
 * Shows shadow color choices in a RecyclerView by binding one ShadowColorItemState per row through
 * data binding. updateItems swaps the whole backing list and redraws every row, and a tapped row
 * reports the state it currently shows. A holder captures itemClickListener when it is created, so
 * the listener must be set before rows are created to reach them.
 */
package com.elvalia.texteditorlib.ui.view.shadow.color

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.texteditor.binding.ShadowColorBinding
import ui.ext.inflateLayout
import texteditor.R

class ShadowColorAdapter : RecyclerView.Adapter<ShadowColorAdapter.ShadowColorViewHolder>() {

    var itemClickListener: ((ShadowColorItemState) -> Unit)? = null

    /**
     * Owned by the adapter and refilled by updateItems; the item objects are shared with the
     * caller, so flags the caller changes show up on the next rebind.
     */
    private val items: MutableList<ShadowColorItemState> = mutableListOf()

    override fun onBindViewHolder(holder: ShadowColorViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShadowColorViewHolder {
        return ShadowColorViewHolder.create(parent, itemClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(itemViewStateList: List<ShadowColorItemState>) {
        // Clearing first makes this a full replacement, not an append, so passing the same list
        // again after a selection change does not duplicate the rows.
        items.clear()
        items.addAll(itemViewStateList)
        // Rebinds every visible row, which is how a changed selected flag on any item reaches the
        // screen.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ShadowColorViewHolder(
        private val binding: ShadowColorBinding,
        private val clickListener: ((ShadowColorItemState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Reports the state last bound to this holder rather than looking up a position,
                // so a recycled holder reports its current item; the non-null assertion relies on
                // bind having run before any tap.
                clickListener?.invoke(binding.shadowColor!!)
            }
        }

        fun bind(itemViewState: ShadowColorItemState) {
            binding.shadowColor = itemViewState
            // Applies the new state at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {

            fun create(
                parent: ViewGroup,
                clickListener: ((ShadowColorItemState) -> Unit)?
            ): ShadowColorViewHolder {
                val binding = parent.inflateLayout<ShadowColorBinding>(R.layout.item_shadow_color)
                return ShadowColorViewHolder(binding, clickListener)
            }

        }
    }

}
