/*
 * Callback that draws each bitmap it receives onto the result canvas. It uses the motion item's
 * matrix and the view's mask paint, both read at call time.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas
import image.motion.ImageMotionData

class ResultMotionBitmapListener(
    private val resultCanvas: Canvas,
    private val motionItem: ImageMotionData,
    private val view: SegmentationView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        resultCanvas.drawBitmap(bitmap, motionItem.motionMatrix, view.maskPaint)
    }
}
