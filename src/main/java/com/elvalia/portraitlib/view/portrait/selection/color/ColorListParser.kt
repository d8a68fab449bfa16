/*
 * Converts a list of color strings into a same-length, same-order IntArray of color ints using
 * Android's Color.parseColor, which throws on a string it cannot parse.
 */
package com.elvalia.portraitlib.view.portrait.selection.color

import android.graphics.Color

object ColorListParser {
    fun parseColors(hexColorList: List<String>): IntArray {
        val colorArray = IntArray(hexColorList.size)

        hexColorList.forEachIndexed { index, colorString ->
            colorArray[index] = Color.parseColor(colorString)
        }

        return colorArray
    }
}
