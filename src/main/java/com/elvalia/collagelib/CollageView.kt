package com.elvalia.collagelib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import app.glyph.CollageLayout

/**
 * Draws the collage: one CollageSticker per polygon of the chosen layout, each showing its photo
 * clipped to the polygon. The same layout is rebuilt at the output size to save.
 */
class CollageView(context: Context) : View(context) {

    val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** The part of a photo that SaveBitmapSliceAction / SaveBitmapDrawAction draw. */
    val srcRect = Rect()

    /** The bounds of each cell of the current layout in view coordinates. */
    var sliceRects: Array<RectF> = emptyArray()
        private set

    private var bitmaps: List<Bitmap> = emptyList()
    private var layoutIndex = 0
    private var stickers: List<CollageSticker> = emptyList()
    private var swapMode = false

    /** Scrapbook: each photo framed and tilted by its preset angle at its cell's centre. */
    var isScrapBook = false

    /** Shape: each photo cut to the first icon shape. */
    var isShape = false

    fun setPhotos(bitmaps: List<Bitmap>) {
        this.bitmaps = bitmaps
        rebuild()
    }

    /** Chooses the layout by its place in the icon list of the photo count. */
    fun setLayoutIndex(index: Int) {
        layoutIndex = index
        rebuild()
    }

    fun getLayoutIndex(): Int = layoutIndex

    fun setSwapMode(enabled: Boolean) {
        swapMode = enabled
    }

    /** Maps view coordinates to the saved bitmap's, for stickers placed on the collage. */
    fun getCurrentMatrixForSticker(): Matrix {
        return Matrix().apply {
            // Uniform scale of SAVE_WIDTH over the view width; a 540px wide view gives 2. It stays
            // identity before layout.
            if (width > 0) postScale(SAVE_WIDTH / width.toFloat(), SAVE_WIDTH / width.toFloat())
        }
    }

    fun replacePhoto(index: Int, bitmap: Bitmap) {
        // Works on a copy, so the list passed to setPhotos is not changed. The index must be in
        // range.
        bitmaps = bitmaps.toMutableList().also { it[index] = bitmap }
        rebuild()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rebuild()
    }

    private fun rebuild() {
        // Rebuilt on every photo, layout or size change. The list is empty until the view has a
        // size and photos.
        stickers = createStickers(width, height)
        sliceRects = stickers.map { RectF(it.viewBounds) }.toTypedArray()
        invalidate()
    }

    private fun createStickers(w: Int, h: Int): List<CollageSticker> {
        if (w <= 0 || h <= 0 || bitmaps.isEmpty()) return emptyList()
        val layout = CollageLayout.create(bitmaps.size, w, h, false) ?: return emptyList()
        // An out-of-range layout index is clamped to the first or last cell layout.
        val cell = layout.cells[layoutIndex.coerceIn(0, layout.cells.size - 1)]
        return cell.points.mapIndexed { i, points ->
            if (isShape) {
                CollageSticker(points, bitmaps[i % bitmaps.size], 0, 0, false, 0, null, null, maxOf(w, h), false, 0, w, h)
            } else {
                CollageSticker(
                    points, bitmaps[i % bitmaps.size], 0, 0, isScrapBook, i % CollageSticker.rotationAngles.size,
                    null, null, maxOf(w, h), 0, false, w, h
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stickers.forEach { drawSticker(canvas, it, width, height) }
    }

    private fun drawSticker(canvas: Canvas, sticker: CollageSticker, w: Int, h: Int) {
        if (isScrapBook) {
            sticker.drawWithBorder(canvas, false, false, Color.WHITE, 40, false)
        } else {
            sticker.draw(canvas, w, h, 0, false, false, false)
        }
    }

    /** The collage at SAVE_WIDTH wide with this view's aspect ratio. */
    fun createSaveBitmap(): Bitmap {
        val w = SAVE_WIDTH
        // Height keeps the view's aspect; a 720x960 view saves at 1080x1440. The Long product
        // avoids Int overflow.
        val h = if (width > 0) (SAVE_WIDTH.toLong() * height / width).toInt() else SAVE_WIDTH
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Stickers are built again at the save size rather than scaled from the view's stickers.
        createStickers(w, h).forEach { drawSticker(canvas, it, w, h) }
        return bitmap
    }

    companion object {
        const val SAVE_WIDTH = 1080
    }
}
