/*
 * A function object that draws a mask bitmap onto the stored canvas using the overlay view's image
 * matrix and layer paint. When the loaded portrait item has a current mask color, it then fills
 * the whole canvas with the view's multiply paint.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Canvas

internal class PortraitOverlayViewDrawOnCanvas4(
    private val canvas: Canvas,
    private val portraitOverlayView: PortraitOverlayView
) : (Bitmap) -> Unit {
    override fun invoke(bitmapMaskInvertedFinalResult: Bitmap) {
        canvas.drawBitmap(
            bitmapMaskInvertedFinalResult,
            portraitOverlayView.imageMatrix,
            portraitOverlayView.layerPaint
        )

        portraitOverlayView.portraitLoadResult?.portraitItem?.currentMaskColor?.let {
            //draw multiply paint
            canvas.drawPaint(portraitOverlayView.multiplyPaint)
        }
    }
}
