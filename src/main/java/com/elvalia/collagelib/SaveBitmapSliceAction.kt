package com.elvalia.collagelib

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Save step: draws a bitmap onto the output [Canvas] at the slice rect of one cell.
 *
 * @param bitmapCanvas Canvas of the saved bitmap.
 * @param collageView  Source of paint, srcRect and sliceRects.
 * @param index        Cell index whose slice rect is used.
 */
internal class SaveBitmapSliceAction(
    private val bitmapCanvas: Canvas,
    private val collageView: CollageView,
    private val index: Int
) : (Bitmap) -> Unit {

    /**
     * index must be valid for sliceRects; the rect, srcRect and paint are read when invoked, not
     * at construction.
     */
    override operator fun invoke(bitmap: Bitmap) {
        bitmapCanvas.drawBitmap(
            bitmap,
            collageView.srcRect,
            collageView.sliceRects[index],
            collageView.paint
        )
    }
}
