/*
 * Callback that draws each bitmap it receives onto a fixed canvas, placed by the motion item's
 * matrix and painted with the view's mask paint.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas
import image.motion.ImageMotionData

class DrawMotionBitmapListener(
    private val canvas: Canvas,
    private val motionItem: ImageMotionData,
    private val view: SegmentationView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Matrix and paint are read when the callback runs, not when it is built.
        canvas.drawBitmap(
            bitmap,
            motionItem.motionMatrix,
            view.maskPaint
        )
    }
}
