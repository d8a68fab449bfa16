package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.Canvas

// Draws the given bitmap with the base matrix and the src-in paint.
internal class DripOverlayViewOnDraw2(
    private val canvas: Canvas,
    private val view: DripOverlayView
) : (Bitmap) -> Unit {
    /**
     * srcInPaint is read per call, so later paint changes on the view apply.
     */
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.baseMatrix, view.srcInPaint)
    }
}
