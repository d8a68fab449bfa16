package com.elvalia.collagelib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

/**
 * Save step: draws the blurred [Bitmap] onto the output [Canvas]
 * at [saveBlurRectDst].
 */
internal class SaveBitmapDrawAction(
    private val bitmapCanvas: Canvas,
    private val collageView: CollageView,
    private val saveBlurRectDst: RectF
) : (Bitmap) -> Unit {

    /**
     * Scales the bitmap's srcRect region into saveBlurRectDst using the collage view's paint.
     */
    override operator fun invoke(bitmap: Bitmap) {
        bitmapCanvas.drawBitmap(
            bitmap,
            collageView.srcRect,
            saveBlurRectDst,
            collageView.paint
        )
    }
}
