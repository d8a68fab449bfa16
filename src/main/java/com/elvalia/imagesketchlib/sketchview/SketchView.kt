/*
 * Composites a backdrop with a separate layer of sketch lines, and runs the same drawing both on
 * screen and for export at the image's size. Every layer is placed through fitMatrix, which
 * centers the image in the view, and the Draw* helpers read this view's matrices and paints when
 * they run. imageBitmap must be set before a state is applied, because the lines are only rendered
 * when an image exists.
 */
package com.elvalia.imagesketchlib.sketchview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.resource.Resource
import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.sketchdownloader.SketchResult
import io.reactivex.Observable

/**
 * Draws the source image and, over it, the sketch's SVG rendered at the image's size with the
 * current mode, color and thickness. Touch paints (PAINT) or erases (CLEAR) the sketch lines.
 */
class SketchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    internal val fitMatrix = Matrix()
    internal val drawMatrix = Matrix()
    /**
     * The 2% shift is applied in image space before the fit: a 1000 px wide image shown at scale
     * 0.5 moves 20 image px, which is 10 view px, to the right.
     */
    internal val glitchMatrix = Matrix()

    internal val grayPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    internal val backgroundPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    internal val glitchPaint1 = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * DST_OUT keeps the destination only where the source is transparent, so opaque mask pixels
     * remove the lines beneath them.
     */
    internal val erasePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    private val brushPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The width is in image pixels, because touches are mapped into image space before they
        // reach the mask.
        strokeWidth = 40f
    }

    private var svgBitmap: Bitmap? = null
    private var eraseBitmap: Bitmap? = null
    private var touchEnabled = false
    private var lastTouch: FloatArray? = null

    var lastSketchViewState: SketchViewState? = null
        private set

    var brushType: BrushType = BrushType.CLEAR

    var sketchMode: SketchMode = SketchMode.SKETCH_NONE
        set(value) {
            field = value
            invalidate()
        }

    var singleBackgroundData: SketchViewSingleBackgroundData? = null
        set(value) {
            field = value
            invalidate()
        }

    var imageBitmap: Bitmap? = null
        set(value) {
            field = value
            // A new image gets a fresh, empty mask of its own size, so earlier erasing is lost;
            // with no image, touches are not consumed.
            eraseBitmap = value?.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ALPHA_8) }
            updateMatrices()
            invalidate()
        }

    /**
     * The image with the sketch drawn over it, at the image's own size.
     */
    val resultBitmapObservable: Observable<Resource<Bitmap>>
        get() = Observable.fromCallable {
            // A missing image becomes an error resource rather than an exception, and it is
            // emitted after the loading resource.
            val image = imageBitmap ?: return@fromCallable Resource.error<Bitmap>(null, IllegalStateException("no image"))
            val result = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // The inverse of fitMatrix cancels the fit that drawContent applies, so the image
            // lands at scale 1 on a bitmap of its own size.
            val inverse = Matrix()
            fitMatrix.invert(inverse)
            canvas.concat(inverse)
            drawContent(canvas)
            Resource.success(result)
        }.startWith(Resource.loading<Bitmap>(null))

    fun enableTouch() {
        touchEnabled = true
    }

    fun disableTouch() {
        touchEnabled = false
    }

    fun applyAppBarTranslation() {
        // Moves the view up by half the space the fitted image leaves empty: a 1000 px high view
        // showing the image 600 px high gets -200. With no image the shift is 0.
        translationY = -(height - (imageBitmap?.let { RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()) }
            ?.also { fitMatrix.mapRect(it) }?.height() ?: height.toFloat())) / 2f
    }

    fun resetTranslationY() {
        translationY = 0f
    }

    fun disposeSubscriptions() {
        // Drops the rendered lines; they reappear only when applySketchViewState next gets a
        // successful result.
        svgBitmap = null
    }

    fun applySketchViewState(sketchViewState: SketchViewState) {
        lastSketchViewState = sketchViewState
        val image = imageBitmap
        val result = sketchViewState.sketchResult
        // Rendering runs only when no bitmap is cached or the options changed; otherwise, and for
        // a non-success result, the cached lines stay.
        if (image != null && result is SketchResult.Success &&
            (svgBitmap == null || sketchViewState.isSvgRenderingOptionsChanged)
        ) {
            val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            result.sketchSVG.renderToCanvas(Canvas(bitmap), sketchViewState.buildSvgDocument())
            svgBitmap = bitmap
        }
        // A start color of -99999 clears the filter; any other color paints every opaque pixel of
        // the lines in that color.
        glitchPaint1.colorFilter = sketchViewState.getGlitchStartColor().takeIf { it != -99999 }
            ?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
        // The photo turns grayscale while the applied state's mode is not SKETCH_NONE.
        grayPaint.colorFilter = if (sketchViewState.selectedSketchMode == SketchMode.SKETCH_NONE) null
        else ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrices()
    }

    private fun updateMatrices() {
        val image = imageBitmap ?: return
        fitMatrix.setRectToRect(
            RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        drawMatrix.set(fitMatrix)
        glitchMatrix.set(fitMatrix)
        glitchMatrix.preTranslate(image.width * 0.02f, 0f)
    }

    override fun onDraw(canvas: Canvas) {
        drawContent(canvas)
    }

    private fun drawContent(canvas: Canvas) {
        val state = lastSketchViewState
        val sketchColor = state?.getSketchColorValue() ?: -99999
        val background = singleBackgroundData?.bitmap
        canvas.save()
        // The clip to the fitted image keeps a color fill inside the picture rather than across
        // the whole view.
        imageBitmap?.let { canvas.clipRect(RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()).also { r -> fitMatrix.mapRect(r) }) }
        when {
            sketchMode == SketchMode.SKETCH_BG && sketchColor != -99999 -> canvas.drawColor(sketchColor)
            sketchMode == SketchMode.SKETCH_SINGLE_BG && background != null ->
                canvas.drawBitmap(background, fitMatrix, backgroundPaint)
            else -> imageBitmap?.let(DrawImageBitmap(canvas, this))
        }
        if (sketchMode != SketchMode.SKETCH_NONE) {
            // The lines get their own layer, so the DST_OUT erase cuts only them and the backdrop
            // drawn before stays intact.
            canvas.saveLayer(null, null)
            if (sketchMode == SketchMode.SKETCH_GLITCH) {
                // Each erase follows its copy: the shifted mask cuts only the shifted copy, which
                // is the only one drawn so far, and the last erase cuts both copies under the
                // unshifted mask.
                svgBitmap?.let(DrawShiftedGlitchSvgBitmap(canvas, this))
                eraseBitmap?.let(DrawShiftedGlitchEraseBitmap(canvas, this))
                svgBitmap?.let(DrawGlitchSvgBitmap(canvas, this))
                eraseBitmap?.let(DrawEraseBitmap(canvas, this))
            } else {
                svgBitmap?.let(DrawSvgBitmap(canvas, this))
                eraseBitmap?.let(DrawEraseBitmap(canvas, this))
            }
            canvas.restore()
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val mask = eraseBitmap ?: return false
        if (!touchEnabled) return false
        val inverse = Matrix()
        fitMatrix.invert(inverse)
        val point = floatArrayOf(event.x, event.y)
        inverse.mapPoints(point)
        // ACTION_DOWN starts the segment at the touch point itself, so a new stroke never joins
        // the previous one.
        val last = if (event.actionMasked == MotionEvent.ACTION_DOWN) point else lastTouch ?: point
        // CLEAR marks the mask (the lines are cut out there); PAINT clears the mark again.
        brushPaint.xfermode = if (brushType == BrushType.CLEAR) null else PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        Canvas(mask).drawLine(last[0], last[1], point[0], point[1], brushPaint)
        lastTouch = point
        invalidate()
        return true
    }
}
