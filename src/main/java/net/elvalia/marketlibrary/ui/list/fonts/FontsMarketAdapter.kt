/*
 * Shows font market items in a RecyclerView, each row data-bound to one FontsMarketItemViewState.
 * The adapter keeps its own list, which setItems replaces as a whole. Each ViewHolder gets the two
 * click callbacks when it is created and passes clicks on with the item it was last bound to.
 * Assign the callbacks before the first layout pass, because existing holders keep the references
 * they were built with.
 */
package net.elvalia.marketlibrary.ui.list.fonts

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res5.LayoutResources
import ui.ext.inflateLayout
import app.databinding3.FontItemBaseBinding

class FontsMarketAdapter : RecyclerView.Adapter<FontsMarketAdapter.ViewHolder>() {

    var onItemClickListener: ((FontsMarketItemViewState) -> Unit)? = null

    var onActionClickListener: ((FontsMarketItemViewState) -> Unit)? = null

    /**
     * A separate list, so changes to the caller's list do not change the row count until setItems
     * runs again.
     */
    private val itemViewStateList = ArrayList<FontsMarketItemViewState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, onItemClickListener, onActionClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemViewStateList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return itemViewStateList.size
    }

    /**
     * Clears the list, copies in the new items and redraws every row; an empty list leaves zero
     * rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemViewStateList: List<FontsMarketItemViewState>) {
        this.itemViewStateList.clear()
        this.itemViewStateList.addAll(itemViewStateList)
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: FontItemBaseBinding,
        private val onItemClickListener: ((FontsMarketItemViewState) -> Unit)?,
        private val onActionClickListener: ((FontsMarketItemViewState) -> Unit)?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutFontItem.setOnClickListener {
                onItemClicked(it)
            }
            binding.linearLayout.setOnClickListener {
                onActionClicked(it)
            }
        }

        private fun onItemClicked(view: View) {
            // The item is read when the click happens, so a recycled holder reports its current
            // item; bind must have run first for the non-null assertion to hold.
            onItemClickListener?.invoke(binding.fontItem!!)
        }

        private fun onActionClicked(view: View) {
            onActionClickListener?.invoke(binding.fontItem!!)
        }

        fun bind(fontsMarketItemViewState: FontsMarketItemViewState) {
            // executePendingBindings applies the new item at once rather than on the next frame,
            // so the row shows correct values before RecyclerView measures it.
            binding.fontItem = fontsMarketItemViewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClickListener: ((FontsMarketItemViewState) -> Unit)?,
                onActionClickListener: ((FontsMarketItemViewState) -> Unit)?,
            ): ViewHolder {
                return ViewHolder(
                    binding = parent.inflateLayout<FontItemBaseBinding>(LayoutResources.item_fonts),
                    onItemClickListener = onItemClickListener,
                    onActionClickListener = onActionClickListener,
                )
            }
        }
    }
}
