/*
 * Draws the base layer of a saved result: the base bitmap given to it is painted in source space
 * through the view's bitmapMatrix and layerPaint, then the view's person bitmap goes to
 * ResultSourceBitmapListener.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas
import ui.ext.ifNotRecycled

class ResultBaseBitmapListener(
    private val resultCanvas: Canvas,
    private val view: SegmentationView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // The base layer goes first with layerPaint so the source bitmap lands above it. Unlike
        // DrawBaseBitmapListener, no background tint is applied.
        resultCanvas.drawBitmap(bitmap, view.bitmapMatrix, view.layerPaint)

        view.bitmap.ifNotRecycled(
            ResultSourceBitmapListener(
                resultCanvas = resultCanvas,
                view = view
            )
        )
    }
}
