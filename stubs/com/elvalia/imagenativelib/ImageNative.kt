// Stand-in for the native image library (its .so is not there): a plain box blur in Kotlin.
package com.elvalia.imagenativelib

import android.graphics.Bitmap

object ImageNative {

    /** Blurs bitmap in place; a radius below 1 leaves it as it is. */
    @JvmStatic
    fun blur(bitmap: Bitmap, radius: Int) {
        if (radius < 1) return
        val w = bitmap.width
        val h = bitmap.height
        val src = IntArray(w * h)
        bitmap.getPixels(src, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        boxPass(src, tmp, w, h, radius, true)
        boxPass(tmp, src, w, h, radius, false)
        bitmap.setPixels(src, 0, w, 0, 0, w, h)
    }

    private fun boxPass(input: IntArray, output: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                    val c = input[if (horizontal) line * w + k else k * w + line]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                output[if (horizontal) line * w + i else i * w + line] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
