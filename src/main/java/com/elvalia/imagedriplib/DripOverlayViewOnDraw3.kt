package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the overlay matrix and the bitmap paint.
internal class DripOverlayViewOnDraw3(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * overlayMatrix is read each call, so the overlay's current transform is used.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.overlayMatrix, view.bitmapPaint)
    }
}
