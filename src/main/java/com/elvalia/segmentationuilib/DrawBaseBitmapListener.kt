/*
 * Draws a segmentation view's layers onto one canvas. The bitmap handed in is drawn first. The
 * view's own bitmap is then passed to DrawSourceBitmapListener through ifNotRecycled, and
 * background segments finally get a colour tint. The view supplies the matrix, paints and
 * segmentation type, so all layers share its placement.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import ui.ext.ifNotRecycled

class DrawBaseBitmapListener(
    private val canvas: Canvas,
    private val view: SegmentationView
) : (Bitmap) -> Unit {
    /**
     * Order matters: base first, then source, then tint. A step drawn after the tint would stay
     * untinted.
     */
    override fun invoke(bitmap: Bitmap) {
        // The base bitmap is drawn with the view's bitmapMatrix and layerPaint, so it lines up
        // with the source layer drawn next.
        canvas.drawBitmap(bitmap, view.bitmapMatrix, view.layerPaint)

        // Draws the view's source bitmap through DrawSourceBitmapListener with the same canvas.
        view.bitmap.ifNotRecycled(
            DrawSourceBitmapListener(
                canvas = canvas,
                view = view
            )
        )

        // Tint the already drawn pixels with the active paint colour
        if (view.currentSegmentationType?.isBackground == true)
            // SRC_ATOP keeps the destination alpha, so transparent areas stay clear. A null type
            // skips the tint.
            canvas.drawColor(view.activePaint.color, PorterDuff.Mode.SRC_ATOP);
    }
}
