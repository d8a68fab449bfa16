/*
 * Describes one row of the sketch mode picker: its mode, its image resource and whether it is
 * selected, plus the visibilities that the row layout reads. Equality and hashing cover all three
 * fields, including the mutable selected flag.
 */
package com.elvalia.imagesketchlib.sketchmodelayout

import android.view.View
import com.elvalia.imagesketchlib.SketchMode

class SketchModeItemViewState(
    val sketchMode: SketchMode,
    val imageRes: Int,
    var selected: Boolean = false
) {

    fun getSelectedVisibility(): Int =
        if (selected) View.VISIBLE else View.GONE

    /**
     * Returns GONE only for SKETCH_NONE and VISIBLE for every other mode.
     */
    fun getModeVisibility(): Int {
        return when (sketchMode) {
            SketchMode.SKETCH_NONE -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SketchModeItemViewState) return false
        if (sketchMode != other.sketchMode) return false
        if (imageRes != other.imageRes) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Mixes the same three fields as equals with a multiplier of 31, so selecting or clearing an
     * item changes its hash while it sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = sketchMode.hashCode()
        result = 31 * result + imageRes
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SketchModeItemViewState(sketchMode=$sketchMode, " +
                "sketchModeImageRes=$imageRes, " +
                "isSelected=$selected)"
    }
}
