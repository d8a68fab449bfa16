/*
 * Converts color strings to ARGB ints by index; one unparseable string makes Color.parseColor
 * throw, failing the whole list.
 */
package color

import android.graphics.Color

object ColorParser {

    fun parseColors(hexColorList: List<String>): IntArray {
        val colors = IntArray(hexColorList.size)

        hexColorList.forEachIndexed { index, hexColor ->
            colors[index] = Color.parseColor(hexColor)
        }

        return colors
    }
}
