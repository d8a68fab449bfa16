/*
 * A function object that draws the portrait overlay bitmap it receives onto the stored canvas. The
 * overlay view's source matrix positions it, and the view's layer paint is used.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Canvas

internal class PortraitOverlayViewOnDraw2(
    private val canvas: Canvas,
    private val portraitOverlayView: PortraitOverlayView
) : (Bitmap) -> Unit {
    override fun invoke(bitmapPortraitOverlay: Bitmap) {
        canvas.drawBitmap(
            bitmapPortraitOverlay,
            portraitOverlayView.sourceMatrix,
            portraitOverlayView.layerPaint
        )
    }
}
