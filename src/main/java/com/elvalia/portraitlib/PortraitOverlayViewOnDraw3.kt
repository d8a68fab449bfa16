/*
 * A function object that draws the overlay bitmap it receives onto the stored canvas through the
 * overlay view's source matrix, using srcInPaint. Its result depends on the canvas contents
 * already drawn.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Canvas

internal class PortraitOverlayViewOnDraw3(
    private val canvas: Canvas,
    private val portraitOverlayView: PortraitOverlayView
) : (Bitmap) -> Unit {
    override fun invoke(bitmapMezzoOverlay: Bitmap) {
        canvas.drawBitmap(
            bitmapMezzoOverlay,
            portraitOverlayView.sourceMatrix,
            portraitOverlayView.srcInPaint
        )
    }
}
