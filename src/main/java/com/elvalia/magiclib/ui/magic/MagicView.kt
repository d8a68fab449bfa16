/*
 * Custom view that draws a base bitmap with an effect bitmap on top, both through one shared
 * matrix that scales the image to fit and centres it. fitBitmapToView rebuilds that matrix from
 * the bitmap set most recently, so the two layers line up only when their sizes match.
 * getResultBitmapObservable composes the same layers at full bitmap size, using the effect's
 * current alpha.
 */
package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resource.Resource
import ui.ext.ifNotRecycled
import kotlin.math.min
import io.reactivex.Single

class MagicView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private var selectedBitmap: Bitmap? = null
    private var effectBitmap: Bitmap? = null

    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var effectPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bitmapBounds = RectF()
    private var viewBounds = RectF()

    private var transformMatrix = Matrix()

    fun setEffectAlpha(alpha: Int) {
        // Maps a 0 to 100 percent value to an alpha of 0 to 255; for example, 50 gives 127.5,
        // truncated to 127.
        effectPaint.alpha = (alpha * 255f / 100f).toInt()
        invalidate()
    }

    fun setEffectBitmap(effectBitmap: Bitmap?) {
        // Setting a new effect makes it fully opaque again, dropping any earlier setEffectAlpha
        // value.
        effectPaint.alpha = 255
        this.effectBitmap = effectBitmap
        fitBitmapToView(effectBitmap)
        invalidate()
    }

    fun setSelectedBitmap(selectedBitmap: Bitmap?) {
        this.selectedBitmap = selectedBitmap
        fitBitmapToView(selectedBitmap)
        invalidate()
    }

    init {
        effectPaint.style = Paint.Style.FILL_AND_STROKE
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun fitBitmapToView(bitmap: Bitmap?) {

        // Skips null, recycled and zero-sized bitmaps, which also avoids dividing by a zero width
        // or height.
        if (bitmap != null && !bitmap.isRecycled && bitmap.width != 0 && bitmap.height != 0) {

            bitmapBounds.set(
                0f,
                0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat()
            )

            val scaleX = viewBounds.width() / bitmapBounds.width()
            val scaleY = viewBounds.height() / bitmapBounds.height()

            // The smaller scale keeps the whole bitmap inside the view: a 1000x500 bitmap in a
            // 400x400 view gives 0.4 and 0.8, so 0.4 is used, giving 400x200 with dy = 100.
            val finalScale = min(scaleX, scaleY)

            val dx = (viewBounds.width() - bitmapBounds.width() * finalScale) / 2.0f
            val dy = (viewBounds.height() - bitmapBounds.height() * finalScale) / 2.0f

            transformMatrix.apply {
                setScale(finalScale, finalScale)
                postTranslate(dx, dy)
            }

            invalidate()
        }
    }

    fun getResultBitmapObservable(): Single<Resource<Bitmap>> {

        // The bitmap is built at subscription, and a failure arrives as an error Resource through
        // onSuccess rather than onError.
        return Single.create<Resource<Bitmap>> { emitter ->

            val resultBitmap = getResultBitmap()

            if (resultBitmap != null) {
                emitter.onSuccess(Resource.success(resultBitmap))
            } else {
                emitter.onSuccess(
                    Resource.error(
                        data = null,
                        error = IllegalStateException("Can not get result bitmap")
                    )
                )
            }

        }

    }

    private fun getResultBitmap(): Bitmap? {

        if (selectedBitmap == null || selectedBitmap!!.isRecycled) {
            return null
        }

        val resultBitmap = Bitmap.createBitmap(
            selectedBitmap!!.width,
            selectedBitmap!!.height,
            Bitmap.Config.ARGB_8888
        )

        // Draws both layers unscaled at the origin, so the result keeps the base bitmap's size.
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(selectedBitmap!!, 0f, 0f, bitmapPaint)
        effectBitmap.ifNotRecycled {
            canvas.drawBitmap(it, 0f, 0f, effectPaint)
        }

        return resultBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val selectedBitmap = selectedBitmap
        if (selectedBitmap != null && !selectedBitmap.isRecycled) {
            canvas?.drawBitmap(selectedBitmap, transformMatrix, bitmapPaint)
        }

        val effectBitmap = effectBitmap
        if (effectBitmap != null && !effectBitmap.isRecycled) {
            canvas?.drawBitmap(effectBitmap, transformMatrix, effectPaint)
        }

    }

    /**
     * Until the first size change viewBounds is empty and any earlier fit gets a scale of zero;
     * refitting here does the effect last, so its fit wins.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewBounds.set(0f, 0f, w.toFloat(), h.toFloat())

        selectedBitmap?.let {
            fitBitmapToView(it)
        }

        effectBitmap?.let {
            fitBitmapToView(it)
        }

    }


}
