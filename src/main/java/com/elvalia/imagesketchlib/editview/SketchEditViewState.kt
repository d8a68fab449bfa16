/*
 * Holds the selected brush type and picks the colors for the two brush controls from it. The first
 * control is white only in CLEAR, and the passive one is white only in PAINT. Any other type gives
 * both controls the passive color.
 */
package com.elvalia.imagesketchlib.editview

import android.content.Context
import com.elvalia.imagesketchlib.R
import com.elvalia.imagesketchlib.sketchview.BrushType
import androidx.core.content.ContextCompat

data class SketchEditViewState(val brushType: BrushType) {

    fun getBrushColor(context: Context): Int {
        return when (brushType) {
            BrushType.CLEAR -> ContextCompat.getColor(context, R.color.color_white)
            else -> ContextCompat.getColor(context, R.color.passive_brush_type_color)
        }
    }

    fun getPassiveBrushColor(context: Context): Int {
        return when (brushType) {
            BrushType.PAINT -> ContextCompat.getColor(context, R.color.color_white)
            else -> ContextCompat.getColor(context, R.color.passive_brush_type_color)
        }
    }

    companion object {
        /**
         * Builds the starting state, which has CLEAR selected.
         */
        fun getClearState(): SketchEditViewState {
            return SketchEditViewState(
                brushType = BrushType.CLEAR
            )
        }
    }
}
