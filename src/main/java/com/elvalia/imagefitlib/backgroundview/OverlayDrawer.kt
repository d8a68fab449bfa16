/*
 * Draws a given bitmap onto the captured canvas using the view's overlayMatrix and shared paint.
 */
package com.elvalia.imagefitlib.backgroundview

import android.graphics.Bitmap
import android.graphics.Canvas

internal class OverlayDrawer(
    private val canvas: Canvas,
    private val view: BackgroundView
) : ((Bitmap) -> Unit) {

    override fun invoke(bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, view.overlayMatrix, view.paint)
    }
}
