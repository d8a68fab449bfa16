/*
 * Callback that draws each bitmap it receives onto the result canvas, using the view's bitmap
 * matrix and mask paint as they are at call time.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas

class ResultSourceBitmapListener(
    private val resultCanvas: Canvas,
    private val view: SegmentationView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        resultCanvas.drawBitmap(bitmap, view.bitmapMatrix, view.maskPaint)
    }
}
