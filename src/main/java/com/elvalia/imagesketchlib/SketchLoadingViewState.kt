/*
 * Derives view visibilities from a sketch download result and the current sketch mode.
 */
package com.elvalia.imagesketchlib

import android.view.View
import com.elvalia.imagesketchlib.sketchdownloader.SketchResult

/**
 * Sketch loading view state.
 */
data class SketchLoadingViewState(
    val sketchResult: SketchResult?,
    val sketchMode: SketchMode
) {

    val resultVisibility: Int
        get() = if (sketchResult is SketchResult.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Visible only while loading with a mode other than SKETCH_NONE; for example, empty() has a
     * null result and SKETCH_NONE, so both visibilities are GONE.
     */
    val actionVisibility: Int
        get() = if (sketchMode != SketchMode.SKETCH_NONE && sketchResult is SketchResult.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

    companion object {
        fun empty(): SketchLoadingViewState {
            return SketchLoadingViewState(
                null,
                SketchMode.SKETCH_NONE
            )
        }
    }
}
