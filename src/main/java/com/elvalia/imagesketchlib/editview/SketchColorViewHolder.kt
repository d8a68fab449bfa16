/*
 * Wraps one data-bound color item in a RecyclerView. bind stores the item's view state on the
 * binding. A click on the root view copies the holder's current adapter position into that state,
 * then passes it to the optional callback. Instances come from the Factory, which inflates the
 * item layout.
 */
package com.elvalia.imagesketchlib.editview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagesketchlib.R
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import app.ui.binding2.SketchColorItemBinding
import ui.ext.inflateLayout

class SketchColorViewHolder(
    private val binding: SketchColorItemBinding,
    private val onColorClick: ((SketchColorItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onViewClick(it) }
    }

    private fun onViewClick(view: View) {
        // The position is read at click time, not at bind time, because the row may have moved
        // since it was last bound.
        binding.colorItemState?.position = adapterPosition
        binding.colorItemState?.let {
            onColorClick?.invoke(it)
        }
    }

    fun bind(viewState: SketchColorItemViewState) {
        binding.colorItemState = viewState
        // Applies the new state right away, so a reused view does not keep showing the previous
        // item's color.
        binding.executePendingBindings()
    }

    companion object Factory {

        fun create(parent: ViewGroup, onColorClick: ((SketchColorItemViewState) -> Unit)?): SketchColorViewHolder {
            val binding = parent.inflateLayout(R.layout.item_sketch_color) as SketchColorItemBinding
            return SketchColorViewHolder(binding, onColorClick)
        }
    }
}
