/*
 * Shows background colour choices as a RecyclerView list. The owner fills it through setItems,
 * which replaces the whole list and redraws every row. Each row's holder binds one item state into
 * its data-binding layout and reports taps back with that state and the row's adapter position.
 * The click listener is handed to each holder only when the holder is created, so
 * setItemClickListener must run before the list first lays out for taps to reach it.
 */
package com.elvalia.texteditorlib.ui.view.color.background

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.texteditor.binding.ColorBackgroundBase
import ui.ext.inflateLayout

class BackgroundColorAdapter : RecyclerView.Adapter<BackgroundColorAdapter.BackgroundViewHolder>() {

    /**
     * Null until setItemClickListener runs; holders created while it is null keep a null listener
     * for their whole life and ignore taps.
     */
    private var itemClickListener: ((ColorBackgroundItemViewState, Int) -> Unit)? = null
    val itemViewStates = arrayListOf<ColorBackgroundItemViewState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        return BackgroundViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        holder.bind(itemViewStates[position])
    }

    override fun getItemCount(): Int = itemViewStates.size

    fun setItemClickListener(itemClickListener: (ColorBackgroundItemViewState, Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Copies the given items into this adapter's own list, so later changes to the caller's list
     * are not shown until setItems runs again; every row is treated as changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemViewStates: List<ColorBackgroundItemViewState>) {
        this.itemViewStates.clear()
        this.itemViewStates.addAll(itemViewStates)
        notifyDataSetChanged()
    }

    class BackgroundViewHolder(
        val binding: ColorBackgroundBase,
        private val itemClickListener: ((ColorBackgroundItemViewState, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                handleClick(it)
            }
        }

        private fun handleClick(view: View) {
            // Reports the state last bound to this row instead of looking it up by position, so it
            // relies on bind having run first; the position can be RecyclerView.NO_POSITION while
            // an update is pending.
            itemClickListener?.invoke(binding.colorBackground!!, bindingAdapterPosition)
        }

        fun bind(itemViewState: ColorBackgroundItemViewState) {
            binding.colorBackground = itemViewState
            // Applies the new state at once so a recycled row does not show the previous item's
            // state for a frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: ((ColorBackgroundItemViewState, Int) -> Unit)?
            ): BackgroundViewHolder {
                val binding = parent.inflateLayout(LayoutRes.item_color_background_selection) as ColorBackgroundBase
                return BackgroundViewHolder(binding, itemClickListener)
            }
        }
    }
}
