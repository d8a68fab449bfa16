package com.elvalia.imagesketchlib.sketchview

import android.graphics.Bitmap
import android.graphics.Canvas

internal class DrawGlitchEraseBitmap(private val canvas: Canvas, private val v: SketchView) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // drawMatrix and erasePaint are read from the view on every call, so later changes apply
        // to the next draw.
        canvas.drawBitmap(
            bitmap,
            v.drawMatrix,
            v.erasePaint
        )
    }
}
