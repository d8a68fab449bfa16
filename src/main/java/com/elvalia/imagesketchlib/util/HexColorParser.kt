/*
 * Turns color strings into packed color ints, keeping list order.
 */
package com.elvalia.imagesketchlib.util

import android.graphics.Color

object HexColorParser {

    fun parseColors(hexColorList: List<String>) = hexColorList.map {
        Color.parseColor(it)
    }.toIntArray()
}
