/*
 * A frame layout that fills a RecyclerView with the sketch modes from SketchModeLayoutFactory and
 * reports what the user picks. Row taps come from SketchModeViewHolder through the adapter
 * callbacks set in init. A select tap updates the shared viewStates, resubmits them and notifies
 * onSketchModeChangeListener. An edit tap hides this layout and calls
 * onShowSketchEditViewListener. restoreState replays a saved mode and detail flag through the same
 * steps.
 */
package com.elvalia.imagesketchlib.sketchmodelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.imagesketchlib.R
import com.elvalia.imagesketchlib.SelectedSketchModeState
import com.elvalia.imagesketchlib.SketchEditFragmentSavedState
import app.ui.binding2.SketchRecyclerBinding

class SketchModeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = DataBindingUtil.inflate<SketchRecyclerBinding>(
        LayoutInflater.from(context),
        R.layout.layout_sketch_mode, this, true
    )

    private val adapter = SketchModeAdapter()
    /**
     * The adapter holds these same objects, so changing selected here shows on the next
     * resubmission.
     */
    val viewStates = SketchModeLayoutFactory.INSTANCE.getSketchModes()
    var onShowSketchEditViewListener: (() -> Unit)? = null
    var onSketchModeChangeListener: ((SelectedSketchModeState) -> Unit)? = null

    init {
        binding.sketchRecyclerView.adapter = adapter
        (binding.sketchRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.submitItems(viewStates)

        adapter.setOnItemSelectListener { sketchModeItemViewState ->
            selectItem(sketchModeItemViewState)
            onSketchModeChangeListener?.invoke(
                SelectedSketchModeState(
                    sketchModeItemViewState.sketchMode,
                    true
                )
            )
        }

        adapter.setOnEditClickListener {
            hide()
            onShowSketchEditViewListener?.invoke()
        }
    }

    fun selectItem(selectedViewState: SketchModeItemViewState) {
        // Every item whose imageRes matches the chosen one is selected and all others are cleared,
        // so two modes that share an image would both show as selected.
        viewStates.forEach { sketchModeItemViewState ->
            sketchModeItemViewState.selected = if (sketchModeItemViewState.imageRes == selectedViewState.imageRes) true
            else false
        }
        adapter.submitItems(viewStates)
    }

    fun hide() {
        this.visibility = View.GONE
    }

    fun show() {
        this.visibility = View.VISIBLE
    }

    fun restoreState(savedState: SketchEditFragmentSavedState) {
        // When no mode matches, indexOfFirst returns -1 and getOrNull(-1) returns null, so the
        // selection stays as it is and no callback fires.
        val selectedViewStateIndex = viewStates.indexOfFirst { sketchModeItemViewState -> sketchModeItemViewState.sketchMode == savedState.sketchMode }
        val selectedViewState = viewStates.getOrNull(selectedViewStateIndex)

        if (selectedViewStateIndex != -1 && selectedViewState != null) {
            selectItem(selectedViewState)
            onSketchModeChangeListener?.invoke(
                SelectedSketchModeState(
                    savedState.sketchMode,
                    false
                )
            )
        }

        // The detail view is reopened even when the saved mode matched nothing.
        if (savedState.showDetail) {
            hide()
            onShowSketchEditViewListener?.invoke()
        }
    }
}
