package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the base matrix and the bitmap paint.
internal class DripOverlayViewOnDraw1(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * The view's baseMatrix and bitmapPaint are read each time this runs.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.baseMatrix, view.bitmapPaint)
    }
}
