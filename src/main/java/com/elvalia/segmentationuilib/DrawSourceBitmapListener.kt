/*
 * Callback that draws each bitmap it receives onto a fixed canvas, using the view's current bitmap
 * matrix and mask paint.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas

class DrawSourceBitmapListener(
    private val canvas: Canvas,
    private val view: SegmentationView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, view.bitmapMatrix, view.maskPaint)
    }
}
