/*
 * Turns hex color strings into color ints in the same order; Color.parseColor throws
 * IllegalArgumentException on an unparsable string.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker

import android.graphics.Color

object HexColorParser {

    fun parseColors(hexColorList: List<String>): IntArray {
        val colorIntArray = IntArray(hexColorList.size)
        hexColorList.forEachIndexed { index, hexColorString ->
            colorIntArray[index] = Color.parseColor(hexColorString)
        }
        return colorIntArray
    }
}
