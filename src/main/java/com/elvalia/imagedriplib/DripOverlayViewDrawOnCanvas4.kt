package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the overlay matrix and the bitmap paint.
internal class DripOverlayViewDrawOnCanvas4(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * Uses overlayMatrix rather than baseMatrix, read from the view on each call.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.overlayMatrix, view.bitmapPaint)
    }
}
