/*
 * Applies the erase mask through glitchMatrix, shifted right by 2% of the image width, so the mask
 * also cuts the shifted copy of the lines.
 */
package com.elvalia.imagesketchlib.sketchview

import android.graphics.Bitmap
import android.graphics.Canvas

internal class DrawShiftedGlitchEraseBitmap(private val canvas: Canvas, private val v: SketchView) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // glitchMatrix and erasePaint are read from the view on every call, so later changes apply
        // to the next draw.
        canvas.drawBitmap(
            bitmap,
            v.glitchMatrix,
            v.erasePaint
        )
    }
}
