/*
 * Draws a bitmap scaled to fit inside the view with its aspect ratio kept and centered, and
 * reports the screen rectangle the image covers. Size changes and new bitmaps both run
 * fitImageToView, which rebuilds the shared matrix and clipRect. onDraw then clips to clipRect and
 * draws through that matrix. Listeners receive clipRect itself, a live object that changes on the
 * next fit.
 */
package com.elvalia.imagestickerlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class ImageDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Called after every fit with the image's on-screen rectangle; the same RectF instance is
     * passed each time.
     */
    var onClipRectFChanged: ((clipRect: RectF) -> Unit)? = null

    private var viewWidth = 0f
    private var viewHeight = 0f

    private var bitmap: Bitmap? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()
    private val imageRect = RectF()
    val clipRect = RectF()
    private var viewRect = RectF()

    private var scale = 1f

    fun fitImageToView() {
        imageRect.set(0f, 0f, bitmap?.width?.toFloat() ?: 0f, bitmap?.height?.toFloat() ?: 0f)

        // Takes the smaller axis ratio so the whole image fits. For example, a 1000x500 bitmap in
        // a 500x500 view gives min(0.5, 1.0) = 0.5, which draws it at 500x250.
        scale = min(viewRect.width() / imageRect.width(), viewRect.height() / imageRect.height())

        // Splits the leftover space evenly. In the example, offsetX = (500 - 500) / 2 = 0 and
        // offsetY = (500 - 250) / 2 = 125.
        val offsetX = (viewRect.width() - imageRect.width() * scale) / 2f
        val offsetY = (viewRect.height() - imageRect.height() * scale) / 2f

        matrix.setScale(scale, scale)
        matrix.postTranslate(offsetX, offsetY)

        // Maps the bitmap bounds through the matrix to get the screen area it occupies, which
        // onDraw clips to and listeners use for layout.
        matrix.mapRect(clipRect, imageRect)

        onClipRectFChanged?.invoke(clipRect)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawing goes into a layer bounded by clipRect, so nothing outside the fitted image area
        // shows; restore composites the layer back.
        canvas?.saveLayer(clipRect, paint, Canvas.ALL_SAVE_FLAG)

        // draw bitmap
        bitmap.apply {
            if (this != null && !this.isRecycled) {
                canvas?.drawBitmap(this, matrix, paint)
            }
        }

        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The measured size serves as the fitting area, with its origin at the view's top-left.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()

        viewRect.set(0f, 0f, viewWidth, viewHeight)

        fitImageToView()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        fitImageToView()
        invalidate()
    }
}
