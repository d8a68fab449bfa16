/*
 * A function object that ignores its bitmap argument and draws the overlay view's mask path onto
 * the stored canvas with the view's clear paint.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Canvas

internal class PortraitOverlayViewDrawOnCanvas5(
    private val canvas: Canvas,
    private val portraitOverlayView: PortraitOverlayView
) : (Bitmap) -> Unit {
    override fun invoke(bitmapPortraitOverlay: Bitmap) {
        canvas.drawPath(portraitOverlayView.maskPath, portraitOverlayView.clearPaint)
    }
}
