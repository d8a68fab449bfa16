/*
 * Draws the cropped bitmap onto the stored canvas through the overlay view's source matrix, using
 * its srcInPaint. The result depends on what the canvas already holds when it runs.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Canvas

internal class PortraitOverlayViewDrawOnCanvas3(
    private val canvas: Canvas,
    private val portraitOverlayView: PortraitOverlayView
) : (Bitmap) -> Unit {
    override fun invoke(croppedBitmap: Bitmap) {
        canvas.drawBitmap(
            croppedBitmap,
            portraitOverlayView.sourceMatrix,
            portraitOverlayView.srcInPaint
        )

    }
}
