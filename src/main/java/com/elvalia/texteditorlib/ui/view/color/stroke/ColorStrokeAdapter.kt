/*
 * Shows the stroke choices in a RecyclerView. Each row is inflated from a data-binding layout,
 * bound to one ColorStrokeItemViewState, and reports taps through a click callback. The callback
 * is given to each view holder when it is created. setItemViewStates replaces the whole list and
 * redraws every row.
 */
package com.elvalia.texteditorlib.ui.view.color.stroke

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.texteditor.binding.ColorStrokeBinding
import ui.ext.inflateLayout

class ColorStrokeAdapter : RecyclerView.Adapter<ColorStrokeAdapter.ColorStrokeViewHolder>() {

    /**
     * Each holder captures this in onCreateViewHolder, so it must be set before rows are created;
     * holders made earlier keep the value they saw, which may be null.
     */
    private var onItemClickListener: ((ColorStrokeItemViewState, Int) -> Unit)? = null

    private val itemViewStates = arrayListOf<ColorStrokeItemViewState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorStrokeViewHolder {
        return ColorStrokeViewHolder.create(parent, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ColorStrokeAdapter.ColorStrokeViewHolder, position: Int) {
        holder.bind(itemViewStates[position])
    }

    override fun getItemCount() = itemViewStates.size

    fun setItemClickListener(itemClickListener: (ColorStrokeItemViewState, Int) -> Unit) {
        onItemClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemViewStates(itemViewStates: List<ColorStrokeItemViewState>) {
        // Copies the states into this adapter's own list, so clearing it leaves the caller's list
        // intact; the state objects are shared, so isSelected changes the caller makes show on the
        // next bind.
        this.itemViewStates.clear()
        this.itemViewStates.addAll(itemViewStates)
        notifyDataSetChanged()
    }

    class ColorStrokeViewHolder(
        private val binding: ColorStrokeBinding,
        private val itemClickListener: ((ColorStrokeItemViewState, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(view: View) {
            // Reports the state last bound to this row together with the row's current adapter
            // position.
            itemClickListener?.invoke(binding.stroke!!, bindingAdapterPosition)
        }

        fun bind(itemViewState: ColorStrokeItemViewState) {
            binding.stroke = itemViewState
            binding.executePendingBindings()
        }

        companion object {

            fun create(
                parent: ViewGroup,
                listener: ((ColorStrokeItemViewState, Int) -> Unit)?
            ): ColorStrokeViewHolder {
                val binding = parent.inflateLayout<ColorStrokeBinding>(
                    LayoutRes.item_color_stroke_selection
                )
                return ColorStrokeViewHolder(binding, listener)
            }
        }
    }
}
