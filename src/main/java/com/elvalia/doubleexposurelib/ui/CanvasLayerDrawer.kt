/*
 * Draws each bitmap it is given onto the held canvas, using the view's maskMatrix and screenPaint.
 */
package com.elvalia.doubleexposurelib.ui

import android.graphics.Bitmap
import android.graphics.Canvas

internal class CanvasLayerDrawer(
    private val canvas: Canvas, private val view: SyvaVexView
) : (Bitmap) -> Unit {

    override operator fun invoke(layer: Bitmap) {
        canvas.drawBitmap(layer, view.maskMatrix, view.screenPaint)
    }
}
