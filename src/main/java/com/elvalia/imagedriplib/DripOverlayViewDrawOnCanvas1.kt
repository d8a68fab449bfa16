package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the base matrix and the bitmap paint.
internal class DripOverlayViewDrawOnCanvas1(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * baseMatrix and bitmapPaint are read from the view on every call.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.baseMatrix, view.bitmapPaint)
    }
}
