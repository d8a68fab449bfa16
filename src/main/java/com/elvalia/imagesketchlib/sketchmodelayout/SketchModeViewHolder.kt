/*
 * Row holder for the sketch mode list that binds a SketchModeItemViewState through data binding
 * and turns a row click into select and edit callbacks. The choice depends on the bound state. An
 * unselected row is selected. An already selected row asks for editing, except for SKETCH_NONE. An
 * unselected single-background row does both, editing first.
 */
package com.elvalia.imagesketchlib.sketchmodelayout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagesketchlib.R
import com.elvalia.imagesketchlib.SketchMode
import app.ui.binding2.SketchModeBinding
import ui.ext.inflateLayout

class SketchModeViewHolder(
    private val binding: SketchModeBinding,
    private val onSelectListener: ((SketchModeItemViewState) -> Unit)?,
    private val onEditListener: ((SketchModeItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {

            // An unselected single-background mode opens the editor and gets selected at once
            val shouldEdit = binding.modeLayoutState?.selected == false &&
                    binding.modeLayoutState?.sketchMode == SketchMode.SKETCH_SINGLE_BG

            if (shouldEdit) {
                // Edit runs before select, so in SketchModeLayout the picker is hidden before the
                // new mode is reported.
                onEditListener?.invoke(binding.modeLayoutState!!)
                onSelectListener?.invoke(binding.modeLayoutState!!)
            } else {
                if (binding.modeLayoutState?.selected == false) {
                    onSelectListener?.invoke(binding.modeLayoutState!!)
                } else if (binding.modeLayoutState?.sketchMode != SketchMode.SKETCH_NONE) {
                    onEditListener?.invoke(binding.modeLayoutState!!)
                }
            }
        }
    }

    fun bind(viewState: SketchModeItemViewState) {
        binding.modeLayoutState = viewState
        // Applies the binding right away, so the row shows the new state during this bind rather
        // than on a later frame.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * The listeners passed here stay with the holder for as long as it is recycled.
         */
        fun create(
            viewGroup: ViewGroup,
            onSelectListener: ((SketchModeItemViewState) -> Unit)?,
            onEditListener: ((SketchModeItemViewState) -> Unit)?
        ): SketchModeViewHolder {
            return SketchModeViewHolder(
                viewGroup.inflateLayout(
                    R.layout.item_sketch_mode
                ),
                onSelectListener,
                onEditListener
            )
        }
    }
}
