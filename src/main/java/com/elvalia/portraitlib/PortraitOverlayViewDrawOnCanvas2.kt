/*
 * A function object that draws the cropped bitmap it receives onto the stored canvas. The overlay
 * view's source matrix places it, and its layer paint is used; both are read at call time.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Canvas

internal class PortraitOverlayViewDrawOnCanvas2(
    private val canvas: Canvas,
    private val portraitOverlayView: PortraitOverlayView
) : (Bitmap) -> Unit{
    override fun invoke(croppedBitmap: Bitmap) {
        canvas.drawBitmap(
            croppedBitmap,
            portraitOverlayView.sourceMatrix,
            portraitOverlayView.layerPaint
        )
    }
}
