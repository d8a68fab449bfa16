package com.elvalia.hdrlightlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

/**
 * Applies an HDR-like light to a mutable bitmap in place: mid tones are lifted by level percent
 * while black and white stay where they are.
 */
class HdrLightHelper(context: Context) {

    /**
     * Works in place, so the bitmap must be mutable. Alpha is copied unchanged.
     */
    fun applyHdrLight(bitmap: Bitmap, level: Int) {
        val amount = level / 100f
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            pixels[i] = Color.argb(Color.alpha(p), lift(Color.red(p), amount), lift(Color.green(p), amount), lift(Color.blue(p), amount))
        }
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    private fun lift(channel: Int, amount: Float): Int {
        val c = channel / 255f
        // c + amount·c·(1−c) keeps 0 and 1 fixed and lifts mid tones most. At level 100, grey 128
        // (0.502) becomes 191.
        return ((c + amount * c * (1f - c)) * 255f).toInt().coerceIn(0, 255)
    }
}
