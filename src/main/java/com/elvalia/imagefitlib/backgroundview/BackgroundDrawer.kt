/*
 * Draws a given bitmap onto the captured canvas, placed by the view's backgroundMatrix and styled
 * with the view's shared paint.
 */
package com.elvalia.imagefitlib.backgroundview

import android.graphics.Bitmap
import android.graphics.Canvas

internal class BackgroundDrawer(
    private val canvas: Canvas,
    private val view: BackgroundView
) : ((Bitmap) -> Unit) {

    override fun invoke(bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, view.backgroundMatrix, view.paint)
    }
}
