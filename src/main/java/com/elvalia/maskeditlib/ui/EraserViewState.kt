/*
 * Picks tints for the paint and clear controls from the selected brush type: the control matching
 * it gets the show color, the other gets light gray.
 */
package com.elvalia.maskeditlib.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.res2.ColorRes
import com.elvalia.maskeditlib.ui.view.data.BrushType

data class EraserViewState(
    val brushType: BrushType
) {

    fun getPaintColor(context: Context): Int {
        // Every brush type other than PAINT, CLEAR included, falls to light gray.
        return when (brushType) {
            BrushType.PAINT -> ContextCompat.getColor(context, ColorRes.showColor)
            else -> ContextCompat.getColor(context, ColorRes.light_gray_color)
        }
    }

    fun getClearColor(context: Context): Int {
        return when (brushType) {
            BrushType.CLEAR -> ContextCompat.getColor(context, ColorRes.showColor)
            else -> ContextCompat.getColor(context, ColorRes.light_gray_color)
        }
    }

    companion object
}
