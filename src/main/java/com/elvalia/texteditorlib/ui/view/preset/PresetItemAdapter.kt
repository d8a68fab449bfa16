/*
 * Shows a list of preset view states in a RecyclerView. setItems copies the given list and redraws
 * every row, each holder binds one state through data binding, and a tap on a row calls the
 * listener with the bound state and the holder's adapter position.
 */
package com.elvalia.texteditorlib.ui.view.preset

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.texteditor.binding.PresetItemBinding
import ui.ext.inflateLayout
import app.resources2.LayoutRes as Layouts

internal class PresetItemAdapter : RecyclerView.Adapter<PresetItemAdapter.PresetItemViewHolder>() {

    private val items = mutableListOf<PresetItemViewState>()
    /**
     * Read only when a holder is created, so it must be set before the list first lays out;
     * holders made earlier keep whatever listener they were given.
     */
    var itemSelectedListener: ((PresetItemViewState, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetItemViewHolder {
        return PresetItemViewHolder.create(parent, itemSelectedListener)
    }

    override fun onBindViewHolder(holder: PresetItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(presetItemViewStateList: List<PresetItemViewState>) {
        // Copies references, so later changes to the caller's list don't reach the adapter until
        // setItems runs again, while changes to the state objects themselves do.
        items.clear()
        items.addAll(presetItemViewStateList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class PresetItemViewHolder(
        val binding: PresetItemBinding,
        private val itemClickListener: ((PresetItemViewState, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is installed once per holder and reports the state bound last, so
            // a recycled holder reports its current row.
            binding.root.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            itemClickListener?.invoke(binding.preset!!, adapterPosition)
        }

        fun bind(presetBaseItemViewState: PresetItemViewState) {
            binding.preset = presetBaseItemViewState
            binding.executePendingBindings()
        }

        companion object ViewHolderFactory {
            fun create(
                parent: ViewGroup,
                listener: ((PresetItemViewState, Int) -> Unit)?
            ): PresetItemViewHolder {
                val binding = parent.inflateLayout<PresetItemBinding>(Layouts.item_preset)
                return PresetItemViewHolder(binding, listener)
            }
        }
    }
}
