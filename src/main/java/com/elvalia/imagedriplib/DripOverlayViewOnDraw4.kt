package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the base matrix and the bitmap paint.
internal class DripOverlayViewOnDraw4(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * The bitmap is drawn with whatever baseMatrix the view holds at call time.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.baseMatrix, view.bitmapPaint)
    }
}
