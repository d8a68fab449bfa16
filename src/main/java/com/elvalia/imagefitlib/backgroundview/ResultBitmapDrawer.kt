/*
 * Draws a given bitmap onto the supplied result canvas with the view's overlayMatrix and paint,
 * the same transform OverlayDrawer applies.
 */
package com.elvalia.imagefitlib.backgroundview

import android.graphics.Bitmap
import android.graphics.Canvas

internal class ResultBitmapDrawer(
    private val resultCanvas: Canvas,
    private val view: BackgroundView
) : ((Bitmap) -> Unit) {

    override fun invoke(bitmap: Bitmap) {
        resultCanvas.drawBitmap(bitmap, view.overlayMatrix, view.paint)
    }
}
