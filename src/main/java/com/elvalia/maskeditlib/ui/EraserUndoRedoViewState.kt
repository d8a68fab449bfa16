/*
 * Keeps undo and redo stack counts and turns each into a tint: the show color while that stack is
 * non-empty, light gray otherwise.
 */
package com.elvalia.maskeditlib.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.res2.ColorRes

data class EraserUndoRedoViewState(
    val undoStackCount: Int = 0,
    val redoStackCount: Int = 0
) {

    /**
     * Only tested against zero, so any count at or below zero reads as empty.
     */
    fun hasRedo() = redoStackCount > 0

    fun hasUndo() = undoStackCount > 0

    fun getRedoColor(context: Context) =
        if (hasRedo()) ContextCompat.getColor(context, ColorRes.showColor)
        else ContextCompat.getColor(context, ColorRes.light_gray_color)

    fun getUndoColor(context: Context) =
        if (hasUndo()) ContextCompat.getColor(context, ColorRes.showColor)
        else ContextCompat.getColor(context, ColorRes.light_gray_color)

    companion object
}
