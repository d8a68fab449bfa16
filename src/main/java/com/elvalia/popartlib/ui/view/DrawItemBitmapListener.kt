/*
 * Callback that draws one item's bitmap onto a canvas when it is handed over. The item's
 * positionMatrix places it, and the paint comes from CysaTixView.getLayerPaint for the given view.
 */
package com.elvalia.popartlib.ui.view

import android.graphics.Bitmap
import android.graphics.Canvas
import app.cysatix.PopArtBitmapItem

internal class DrawItemBitmapListener(
    private val canvas: Canvas,
    private val item: PopArtBitmapItem,
    private val view: CysaTixView
) : (Bitmap) -> Unit {

    override fun invoke(itemBitmap: Bitmap): Unit {
        drawItemBitmap(itemBitmap)
        // Returns Unit to satisfy the (Bitmap) -> Unit function type.
        return Unit
    }

    private fun drawItemBitmap(itemBitmap: Bitmap) {
        // Places the bitmap with the item's position matrix, using the view's shared layer paint.
        canvas.drawBitmap(itemBitmap, item.positionMatrix, CysaTixView.getLayerPaint(view))
    }
}
