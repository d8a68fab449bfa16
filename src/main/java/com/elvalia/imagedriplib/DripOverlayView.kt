/*
 * Setters for segmentation, mask, colour, drip and background each store their input, recompute
 * the matrices it affects and invalidate; drip and background bitmaps arrive asynchronously from
 * the two loaders. baseMatrix is computed first from the photo and view sizes. The overlay and
 * background matrices are built in photo pixels and then followed by baseMatrix, so both depend on
 * it being current. onDraw and resultBitmapObservable run the same three layered passes, one for
 * the screen and one for a photo-sized bitmap. Gestures edit the overlay or background matrix, and
 * saved state carries the overlay transform across recreation.
 */
package com.elvalia.imagedriplib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import background.BackgroundBitmapResult
import background.BackgroundLoaderDispatcher
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import com.elvalia.imagedriplib.view.drip.colorpicker.DripColor
import com.elvalia.imagedriplib.view.drip.colorpicker.HexColorParser
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult
import drip.DripBitmapResult
import drip.DripLoadDispatcher
import gesture3.BackgroundGestureHandler
import gesture3.DripGestureManager
import gesture3.OverlayGestureHandler
import gradient.GradientAngle
import gradient.GradientPoints
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.ext.dispose
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the drip scene of the edit screen: the background (the selected background bitmap, the
 * selected drip colour, or the photo itself), the drip overlay filled with the drip colour or with
 * the photo, and the person cut out of the photo by the segmentation mask on top. baseMatrix maps
 * the photo into the view; overlayMatrix maps the drip bitmap into the view and follows the
 * overlay gestures, the background follows the background gestures.
 */
class DripOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    OverlayGestureHandler.OverlayGestureListener,
    BackgroundGestureHandler.BackgroundGestureListener {

    /**
     * baseMatrix, overlayMatrix, bitmapPaint and srcInPaint are internal rather than private, so
     * other code in this module can reach them; the drawing callbacks built in onDraw and
     * drawOnCanvas are handed this view.
     */
    internal val baseMatrix = Matrix()
    internal val overlayMatrix = Matrix()
    private val backgroundMatrix = Matrix()
    internal val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    internal val srcInPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Colour paints carry either a gradient shader or a plain colour, as set by updateColorShader.
     */
    private val colorSrcInPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val gestureManager = DripGestureManager(this)
    private val dripLoader = DripLoadDispatcher(context)
    private val backgroundLoader = BackgroundLoaderDispatcher(context)
    private var dripDisposable: Disposable? = null
    private var backgroundDisposable: Disposable? = null

    private var segmentationType: DripSegmentationType? = null
    private var segmentationResult: SegmentationResult.Success? = null
    private var sourceBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null
    private var dripBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    private var selectedColor: DripColor? = null
    /**
     * Saved transform kept until updateOverlayMatrix can apply it, which needs a drip bitmap,
     * segmentation bounds and a laid-out view; it is cleared after one use.
     */
    private var restoredState: DripOverlayViewState? = null

    /**
     * imageRect is the photo in its own pixels; viewImageRect is the same area after baseMatrix,
     * the region every layer is drawn and clipped to.
     */
    private val imageRect = RectF()
    private val viewImageRect = RectF()
    /**
     * Scratch objects reused across calls; tempMatrix is shared by resultBitmapObservable and
     * updateOverlayMatrix, which both overwrite it before use.
     */
    private val tempMatrix = Matrix()
    private val focusPoints = FloatArray(2)

    /**
     * Renders the scene at the photo's size. Errors while nothing is segmented yet.
     */
    val resultBitmapObservable: Single<Resource<Bitmap>>
        get() = Single.create { emitter ->
            val source = sourceBitmap
            // The failure is delivered as an error Resource through onSuccess, so subscribers see
            // it as a Resource rather than a stream error.
            if (source == null || imageRect.isEmpty) {
                emitter.onSuccess(Resource.error(null, IllegalStateException("Can not get result bitmap")))
                return@create
            }
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // The scene is drawn in view coordinates; the inverse base matrix brings it back to
            // the photo's pixels.
            baseMatrix.invert(tempMatrix)
            // Example: a 2000x1000 photo shown at scale 0.54 gets an inverse scale of about 1.85,
            // so viewImageRect maps back onto the whole 2000x1000 bitmap.
            canvas.concat(tempMatrix)
            drawOnCanvas(canvas)
            emitter.onSuccess(Resource.success(result))
        }

    fun setCurrentSegmentationType(segmentationType: DripSegmentationType) {
        this.segmentationType = segmentationType
    }

    fun setCompletedSegmentationResult(segmentationResult: SegmentationResult.Success?) {
        this.segmentationResult = segmentationResult
        sourceBitmap = segmentationResult?.originalBitmap
        maskBitmap = segmentationResult?.maskBitmap
        // baseMatrix must be updated first, since the other two matrices are followed by it and
        // read the rects it sets. A null result clears the photo and mask, and onDraw then draws
        // nothing.
        updateBaseMatrix()
        updateOverlayMatrix()
        updateBackgroundMatrix()
        invalidate()
    }

    fun setEditedMaskBitmap(bitmap: Bitmap?) {
        maskBitmap = bitmap
        invalidate()
    }

    fun setSelectedColor(dripColor: DripColor?) {
        selectedColor = dripColor
        // The gradient depends on the colour's angle and on viewImageRect, so it is rebuilt on
        // each colour change.
        updateColorShader()
        invalidate()
    }

    fun setDripLoadResult(dripLoadResult: DripLoadResult?) {
        dripDisposable.dispose()
        // Ending the previous subscription first keeps an earlier, slower load from replacing a
        // newer drip. Failures are filtered out and leave the current drip. Results land on the
        // main thread because they change fields that onDraw reads.
        dripDisposable = dripLoader.load(dripLoadResult)
            .filter(DripLoadedFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource -> applyDripBitmapResult(resource.data) }
    }

    fun setBackgroundLoadResult(backgroundLoadResult: BackgroundState?) {
        backgroundDisposable.dispose()
        // Same pattern as the drip load: the previous load ends, only successes get through, and
        // the bitmap is applied on the main thread.
        backgroundDisposable = backgroundLoader.load(backgroundLoadResult)
            .filter(BackgroundLoadedFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource -> applyBackgroundBitmapResult(resource.data) }
    }

    private fun applyDripBitmapResult(result: DripBitmapResult?) {
        dripBitmap = result?.dripBitmapItem?.bitmap
        updateOverlayMatrix()
        invalidate()
    }

    private fun applyBackgroundBitmapResult(result: BackgroundBitmapResult?) {
        backgroundBitmap = result?.backgroundBitmapItem?.bitmap
        updateBackgroundMatrix()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sourceBitmap == null) {
            return
        }
        canvas.save()
        // Clipping to the photo's area keeps the cover-scaled background and a moved drip from
        // painting outside it.
        canvas.clipRect(viewImageRect)
        // Drawing order sets the stacking: background, then drip, then the person on top.
        drawBackground(canvas, DripOverlayViewOnDraw4(canvas, this))
        drawDrip(canvas, DripOverlayViewOnDraw3(canvas, this), DripOverlayViewOnDraw2(canvas, this))
        drawPerson(canvas, DripOverlayViewOnDraw1(canvas, this), DripOverlayViewOnDraw2(canvas, this))
        canvas.restore()
    }

    private fun drawOnCanvas(canvas: Canvas) {
        drawBackground(canvas, DripOverlayViewDrawOnCanvas3(canvas, this))
        drawDrip(canvas, DripOverlayViewDrawOnCanvas4(canvas, this), DripOverlayViewDrawOnCanvas2(canvas, this))
        drawPerson(canvas, DripOverlayViewDrawOnCanvas1(canvas, this), DripOverlayViewDrawOnCanvas2(canvas, this))
    }

    /**
     * A background bitmap covers the photo, tinted by the drip colour when one is selected; with
     * no bitmap the colour fills the photo's area, and with neither the photo itself is drawn.
     */
    private fun drawBackground(canvas: Canvas, drawPhoto: (Bitmap) -> Unit) {
        val background = backgroundBitmap
        if (background != null && !background.isRecycled) {
            // The layer isolates the tint: SRC_IN colours only the background's own pixels, not
            // everything already on the canvas.
            val saveCount = canvas.saveLayer(viewImageRect, null)
            canvas.drawBitmap(background, backgroundMatrix, bitmapPaint)
            if (selectedColor != null) {
                canvas.drawRect(viewImageRect, colorSrcInPaint)
            }
            canvas.restoreToCount(saveCount)
        } else if (selectedColor != null) {
            canvas.drawRect(viewImageRect, colorPaint)
        } else {
            sourceBitmap?.takeIf { !it.isRecycled }?.let(drawPhoto)
        }
    }

    /**
     * The drip bitmap's alpha shapes the drip; it is filled with the drip colour, or with the
     * photo when no colour is selected.
     */
    private fun drawDrip(canvas: Canvas, drawDripBitmap: (Bitmap) -> Unit, drawPhotoIn: (Bitmap) -> Unit) {
        val drip = dripBitmap?.takeIf { !it.isRecycled } ?: return
        // A fresh layer starts transparent, so the colour rect's SRC_IN keeps colour only inside
        // the drip's shape.
        val saveCount = canvas.saveLayer(viewImageRect, null)
        drawDripBitmap(drip)
        if (selectedColor != null) {
            canvas.drawRect(viewImageRect, colorSrcInPaint)
        } else {
            sourceBitmap?.takeIf { !it.isRecycled }?.let(drawPhotoIn)
        }
        canvas.restoreToCount(saveCount)
    }

    /**
     * The person: the mask's alpha keeps the photo's pixels.
     */
    private fun drawPerson(canvas: Canvas, drawMask: (Bitmap) -> Unit, drawPhotoIn: (Bitmap) -> Unit) {
        val mask = maskBitmap?.takeIf { !it.isRecycled } ?: return
        // A layer of its own keeps the mask and photo from combining with the background and drip
        // below until restoreToCount.
        val saveCount = canvas.saveLayer(viewImageRect, null)
        drawMask(mask)
        sourceBitmap?.takeIf { !it.isRecycled }?.let(drawPhotoIn)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Overlay and background placements are recomputed from scratch here, so earlier gesture
        // changes to them are replaced unless a restored state is pending.
        updateBaseMatrix()
        updateOverlayMatrix()
        updateBackgroundMatrix()
    }

    /**
     * Fits the photo into the view, centred.
     */
    private fun updateBaseMatrix() {
        val source = sourceBitmap ?: return
        // Before layout, width and height are 0 and the scale would be 0, so the matrix waits for
        // onSizeChanged.
        if (width == 0 || height == 0) {
            return
        }
        imageRect.set(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // Example: a 2000x1000 photo in a 1080x1920 view gives min(0.54, 1.92) = 0.54. That makes
        // a 1080x540 image shifted down (1920 - 540) / 2 = 690, so viewImageRect is (0, 690, 1080,
        // 1230).
        val scale = min(width / imageRect.width(), height / imageRect.height())
        baseMatrix.setScale(scale, scale)
        baseMatrix.postTranslate(
            (width - imageRect.width() * scale) / 2f,
            (height - imageRect.height() * scale) / 2f
        )
        baseMatrix.mapRect(viewImageRect, imageRect)
        updateColorShader()
    }

    /**
     * Places the drip as wide as the person, starting at the lower quarter of the person's bounds
     * and running down from there. A transform restored from saved state is kept instead.
     */
    private fun updateOverlayMatrix() {
        val drip = dripBitmap ?: return
        val segmentedRect = segmentationResult?.segmentedBitmapRect ?: return
        if (viewImageRect.isEmpty) {
            return
        }
        // The saved overlay matrix maps the drip to the old view. The inverse of the saved
        // baseMatrix takes it back to photo pixels, and the current baseMatrix takes it into the
        // new view.
        restoredState?.let {
            tempMatrix.set(it.matrix)
            tempMatrix.invert(overlayMatrix)
            overlayMatrix.preConcat(it.overlayMatrix)
            overlayMatrix.postConcat(baseMatrix)
            restoredState = null
            invalidate()
            return
        }
        // Example: segmentation bounds (100, 200, 900, 1000) and a 400-pixel-wide drip give scale
        // 2 and a top-left corner at (100, 800), in photo pixels before baseMatrix.
        val scale = segmentedRect.width() / drip.width
        overlayMatrix.setScale(scale, scale)
        overlayMatrix.postTranslate(
            segmentedRect.left,
            segmentedRect.bottom - segmentedRect.height() / 4f
        )
        overlayMatrix.postConcat(baseMatrix)
    }

    /**
     * Scales the background bitmap to cover the photo, centred.
     */
    private fun updateBackgroundMatrix() {
        val background = backgroundBitmap ?: return
        // imageRect is only set once baseMatrix has been computed, so an empty rect means the
        // photo has no placement yet.
        if (imageRect.isEmpty) {
            return
        }
        // max makes the background cover the photo: a 500x500 background for a 2000x1000 photo
        // scales by max(4, 2) = 4 to 2000x2000. It then moves up (1000 - 2000) / 2 = -500 to
        // centre.
        val scale = max(imageRect.width() / background.width, imageRect.height() / background.height)
        backgroundMatrix.setScale(scale, scale)
        backgroundMatrix.postTranslate(
            (imageRect.width() - background.width * scale) / 2f,
            (imageRect.height() - background.height * scale) / 2f
        )
        backgroundMatrix.postConcat(baseMatrix)
    }

    private fun updateColorShader() {
        val color = selectedColor ?: return
        val colors = HexColorParser.parseColors(color.colorList)
        val angle = GradientAngle.normalize(color.angle)
        val start = GradientPoints.start(viewImageRect, angle)
        val end = GradientPoints.end(viewImageRect, angle)
        // A one-colour list is a plain fill; LinearGradient needs at least two colours.
        val shader = if (colors.size < 2) {
            null
        } else {
            LinearGradient(start.x, start.y, end.x, end.y, colors, null, Shader.TileMode.CLAMP)
        }
        colorPaint.shader = shader
        colorSrcInPaint.shader = shader
        // With one colour the shader is cleared and the paints take that colour; with none the
        // shader is cleared and the previous colour stays.
        if (colors.size == 1) {
            colorPaint.color = colors[0]
            colorSrcInPaint.color = colors[0]
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val type = segmentationType
        // Only the overlay and background tabs move anything; the colour tab has no gestures.
        if (type != DripSegmentationType.DRIP_OVERLAY && type != DripSegmentationType.DRIP_BACKGROUND) {
            return false
        }
        // Each detector's result is stored before combining, so all three see every event; an
        // inline || would stop at the first that returns true.
        val scaled = gestureManager.getScaleGestureDetector(type).onTouchEvent(event)
        val moved = gestureManager.getGestureDetector(type).onTouchEvent(event)
        val rotated = gestureManager.getRotationDetector(type).onTouchEvent(event)
        invalidate()
        return scaled || moved || rotated
    }

    override fun onOverlayScale(detector: ScaleGestureDetector) {
        overlayMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
        invalidate()
    }

    override fun onOverlayScroll(distanceX: Float, distanceY: Float) {
        overlayMatrix.postTranslate(-distanceX, -distanceY)
        invalidate()
    }

    override fun onRotate(degrees: Float) {
        rotateAboutCenter(overlayMatrix, dripBitmap, degrees)
    }

    override fun onBackgroundScale(detector: ScaleGestureDetector) {
        backgroundMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
        invalidate()
    }

    override fun onBackgroundScroll(distanceX: Float, distanceY: Float) {
        backgroundMatrix.postTranslate(-distanceX, -distanceY)
        invalidate()
    }

    override fun onBackgroundRotate(degrees: Float) {
        rotateAboutCenter(backgroundMatrix, backgroundBitmap, degrees)
    }

    /**
     * The bitmap's centre is mapped through the current matrix and the rotation pivots there, so
     * the bitmap turns in place, e.g. a 400x300 drip about its mapped (200, 150). With no bitmap
     * loaded the rotation is ignored.
     */
    private fun rotateAboutCenter(matrix: Matrix, bitmap: Bitmap?, degrees: Float) {
        val bitmap = bitmap ?: return
        focusPoints[0] = bitmap.width / 2f
        focusPoints[1] = bitmap.height / 2f
        matrix.mapPoints(focusPoints)
        matrix.postRotate(degrees, focusPoints[0], focusPoints[1])
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The matrices are copied so later gestures don't change the saved values; if the parent
        // saves nothing, nothing is saved.
        return super.onSaveInstanceState()?.let { DripOverlayViewState(it) }?.apply {
            matrix = Matrix(baseMatrix)
            overlayMatrix = Matrix(this@DripOverlayView.overlayMatrix)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is DripOverlayViewState) {
            super.onRestoreInstanceState(state.superState)
            // Only stored here; updateOverlayMatrix applies it once it has everything it needs.
            restoredState = state
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onDetachedFromWindow() {
        // Ending both loads stops their results from reaching a detached view.
        dripDisposable.dispose()
        backgroundDisposable.dispose()
        super.onDetachedFromWindow()
    }
}
