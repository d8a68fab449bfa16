package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the base matrix and the bitmap paint.
internal class DripOverlayViewDrawOnCanvas3(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * The canvas is fixed at construction, while the view's matrix is read per call.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.baseMatrix, view.bitmapPaint)
    }
}
