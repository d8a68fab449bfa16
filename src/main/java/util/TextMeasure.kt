package util

import android.text.TextPaint

object TextMeasure {

    /** Width of the widest line of text with the paint. */
    fun measureWidth(paint: TextPaint, text: String): Float =
        text.split('\n').maxOfOrNull { paint.measureText(it) } ?: 0f
}
