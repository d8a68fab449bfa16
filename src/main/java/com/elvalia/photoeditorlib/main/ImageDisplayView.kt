/*
 * Draws one bitmap scaled to fit inside the view and centered, keeping its aspect ratio. Both a
 * size change and a new bitmap rebuild a shared matrix from the current view rectangle and bitmap
 * size. onDraw reuses that matrix and skips a recycled bitmap.
 */
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import ui.ext.ifNotRecycled

internal class ImageDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var bitmap: Bitmap? = null

    //component size
    private var viewWidth: Float = 0.toFloat()
    private var viewHeight: Float = 0.toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()

    private val imageRect = RectF()
    private var viewRect = RectF()

    /**
     * Takes the smaller of the two axis ratios so the whole image fits, then splits the leftover
     * space evenly. For example, a 400x200 bitmap in a 200x200 view gives scale 0.5, a 200x100
     * image, dx 0 and dy 50. Without a bitmap the matrix is left as it was.
     */
    private fun updateMatrix() {
        val bitmap = bitmap ?: return

        imageRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        val scale = min(viewRect.width() / imageRect.width(), viewRect.height() / imageRect.height())

        matrix.setScale(scale, scale)

        val dx = (viewRect.width() - imageRect.width() * scale) / 2f
        val dy = (viewRect.height() - imageRect.height() * scale) / 2f

        matrix.postTranslate(dx, dy)

        invalidate()
    }

    val resultBitmap: Bitmap?
        get() = bitmap

    /**
     * Nothing is drawn while the bitmap is null or recycled.
     */
    override fun onDraw(canvas: Canvas) {
        bitmap.ifNotRecycled {
            canvas.drawBitmap(it, matrix, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w.toFloat()
        viewHeight = h.toFloat()

        viewRect.set(0f, 0f, viewWidth, viewHeight)

        updateMatrix()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        updateMatrix()
        invalidate()
    }
}
