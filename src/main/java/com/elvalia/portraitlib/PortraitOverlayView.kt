/*
 * Renders a layered portrait composite: an outer-gradient backdrop, a transformable portrait layer
 * bitmap and the part of the source image kept by a mask. setPortraitLoadResult starts an
 * asynchronous load; on success handleLoadResult stores portraitResult and runs updateTransform,
 * then updateSourceTransform, which place the source in a centered square and fit the layer around
 * the segmented area. Scale, scroll and rotate gestures edit imageMatrix, and each edit must be
 * followed by updateRects, updateMaskPath and setInnerGradient before invalidating. setCropRect
 * zooms the view onto a sub-square, and the two Single properties redraw the same scene into
 * off-screen bitmaps.
 */
package com.elvalia.portraitlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.ViewCompat
import com.elvalia.japperlib.data.Status
import com.elvalia.portraitlib.view.main.segmentation.SegmentationResult
import com.elvalia.portraitlib.view.portrait.japper.PortraitColor
import com.elvalia.portraitlib.view.portrait.japper.PortraitGradient
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import com.elvalia.portraitlib.view.portrait.selection.color.ColorListParser
import ui.ext.dispose
import ui.ext.ifNotRecycled
import app.portrait.PortraitGestureHandler
import app.portrait.PortraitTouchHandler
import gradient.GradientAngle
import gradient.GradientPoints
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.portrait2.PortraitBitmapResult
import app.portrait2.PortraitLoaderDispatcher
import app.resource.Resource
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Receives gesture callbacks from PortraitTouchHandler through the TransformListener methods and
 * applies them to imageMatrix, which positions the portrait layer bitmap.
 */
class PortraitOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), PortraitTouchHandler.TransformListener {

    /**
     * Decides whether updateSourceTransform may overwrite imageMatrix with its computed fit or
     * must keep one restored from saved state.
     */
    enum class OpenType {
        FROM_USER, FROM_SAVED_STATE
    }

    /**
     * Must be set through setCurrentSegmentationType before the first touch, because onTouchEvent
     * dereferences it with !!, which throws if it is still null.
     */
    private var segmentationType: PortraitSegmentationType? = null
    private var cropCanvas: Canvas? = null
    private var cropResultBitmap: Bitmap? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Supplies the alpha that the SRC_IN draw of imageBitmap uses to keep only the masked pixels.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Makes updateTransform apply cropBounds through setCropRect once only.
     */
    private var cropInitialized = false
    private var disposable: Disposable? = null
    internal var portraitLoadResult: PortraitLoadResult? = null
    private var portraitResult: PortraitBitmapResult? = null
    /**
     * Holds the shorter measured side, which is also the side length of squareRect.
     */
    private var maxSize = 0f
    private var imageBitmap: Bitmap? = null
    private var openType: OpenType = OpenType.FROM_USER
    /**
     * Crop rectangle read back from saved state; it stays empty unless onRestoreInstanceState
     * fills it.
     */
    private val cropBounds = RectF()
    private val bitmapLoader = PortraitLoaderDispatcher(context)
    /**
     * Maps portrait layer bitmap pixels into view space before cropMatrix is applied.
     */
    internal val imageMatrix = Matrix()
    private val imageRect = RectF()
    private val cropLayerRect = RectF()
    private val viewRect = RectF()
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal val multiplyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }
    private var dstAtopPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }
    internal val maskPath = Path()
    internal var portraitColor = PortraitColor(
        innerColor = PortraitGradient(
            listOf("#ffffff", "#ffffff"),
            45
        ),
        outerColor = PortraitGradient(
            listOf("#8af4f7", "#7b64f2", "#d628f3"),
            45
        )
    )
    private val squareRect = RectF()
    internal val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Maps source-image and mask pixels into squareRect, fitting the segmented rectangle into 75
     * percent of the square.
     */
    internal val sourceMatrix = Matrix()
    private val bitmapRect = RectF()
    private val sourceRect = RectF()
    internal val srcInPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    internal val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        color = Color.TRANSPARENT
    }
    private val gestureDetectors = PortraitGestureHandler(this)
    /**
     * Scratch array for one point, reused by onScale8 so no array is allocated per gesture frame.
     */
    private val focusPoints = FloatArray(2)
    private val inverseMatrix = Matrix()
    private val tempRect = RectF()
    private val tempMatrix = Matrix()
    /**
     * Maps the uncropped view space onto the screen; it stays identity until setCropRect zooms in.
     */
    private val cropMatrix = Matrix()
    /**
     * The crop area in uncropped view space; onSizeChanged starts it equal to squareRect.
     */
    private val cropRect = RectF()
    /**
     * The crop area in bitmap-size coordinates, where the longer image side spans the full square.
     */
    private val croppedRect = RectF()
    /**
     * Fits a square with the image's longer side into the view, centered; setCropRect uses its
     * inverse.
     */
    private val fitMatrix = Matrix()


    // Lazily creates a square bitmap sized to the source image and redraws the scene into it.
    private val cropBitmap: Bitmap?
        get() {
            if (cropCanvas == null && !bitmapRect.isEmpty && !squareRect.isEmpty) {
                cropCanvas = Canvas()
                // Created when both rects are non-empty, and again after the image or view size
                // changes. For a 1000x800 image and a 500
                // square, the output is 1000x1000 and scale = max(2, 1.6) = 2.
                val maxSize = max(bitmapRect.width(), bitmapRect.height()).toInt()
                cropResultBitmap = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ARGB_8888)
                val scale = max(
                    bitmapRect.width() / squareRect.width(),
                    bitmapRect.height() / squareRect.height()
                )
                cropCanvas!!.setBitmap(cropResultBitmap)
                val matrix = Matrix()
                matrix.preTranslate(-squareRect.left, -squareRect.top)
                matrix.postScale(scale, scale)
                cropCanvas!!.concat(matrix)
            }
            // Runs on every access and draws into the same cached bitmap, so each caller gets the
            // shared instance rather than a new one.
            drawOnCanvas(cropCanvas)
            return cropResultBitmap
        }

    /**
     * Renders the current crop at bitmap resolution into a new bitmap, or returns null while
     * either crop rectangle has zero width or height.
     */
    private val result: Bitmap?
        get() {
            if (croppedRect.width() == 0f || croppedRect.height() == 0f || cropRect.width() == 0f || cropRect.height() == 0f) {
                return null
            }
            // cropRect is croppedRect passed through fitMatrix, so this undoes the fit scale:
            // croppedRect 1000x1000 with cropRect 500x500 gives scale 2 and a 1000x1000 output.
            val scale = min(
                croppedRect.width() / cropRect.width(),
                croppedRect.height() / cropRect.height()
            )
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(
                croppedRect.width().toInt(),
                croppedRect.height().toInt(),
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            val matrix = Matrix()
            // Moves the crop's top-left corner to the origin first and scales afterward, so the
            // crop fills the bitmap starting at 0,0.
            matrix.preTranslate(-cropRect.left, -cropRect.top)
            matrix.postScale(scale, scale)
            canvas.concat(matrix)
            drawOnCanvas(canvas)
            return bitmap
        }


    /**
     * Points the inner gradient along the transformed layer bounds, so it must be rebuilt whenever
     * imageMatrix or imageRect changes.
     */
    private fun setInnerGradient(gradient: PortraitGradient) {
        imageMatrix.mapRect(tempRect, imageRect)
        val start = GradientPoints.start(tempRect, GradientAngle.normalize(gradient.angle))
        val end = GradientPoints.end(tempRect, GradientAngle.normalize(gradient.angle))
        multiplyPaint.shader = LinearGradient(
            start.x, start.y,
            end.x, end.y,
            ColorListParser.parseColors(gradient.colorList),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * The outer gradient spans squareRect as it is when this runs.
     */
    private fun setOuterGradient(gradient: PortraitGradient) {
        val start = GradientPoints.start(squareRect, GradientAngle.normalize(gradient.angle))
        val end = GradientPoints.end(squareRect, GradientAngle.normalize(gradient.angle))
        gradientPaint.shader = LinearGradient(
            start.x, start.y,
            end.x, end.y,
            ColorListParser.parseColors(gradient.colorList), null, Shader.TileMode.CLAMP
        )
    }

    // Outline of the lower half of the portrait layer with the square area cut out of it.
    private fun updateMaskPath() {
        maskPath.reset()
        maskPath.moveTo(viewRect.left, viewRect.top)
        maskPath.lineTo(squareRect.left, viewRect.top)
        maskPath.lineTo(squareRect.left, squareRect.bottom)
        maskPath.lineTo(squareRect.right, squareRect.bottom)
        maskPath.lineTo(squareRect.right, viewRect.top)
        maskPath.lineTo(viewRect.right, viewRect.top)
        maskPath.lineTo(viewRect.right, viewRect.bottom)
        maskPath.lineTo(viewRect.left, viewRect.bottom)
        maskPath.lineTo(viewRect.left, viewRect.top)
    }

    // Splits the transformed portrait layer into its upper and lower halves.
    private fun updateRects() {
        imageMatrix.mapRect(cropLayerRect, imageRect)
        cropLayerRect.bottom = cropLayerRect.top + cropLayerRect.height() / 2f
        imageMatrix.mapRect(viewRect, imageRect)
        // viewRect now keeps only the lower half of the layer's transformed bounds, and
        // updateMaskPath and the second layer pass in drawing depend on that.
        viewRect.top = viewRect.bottom - viewRect.height() / 2f
    }

    /**
     * Converts the gesture focus from screen space into layer bitmap space through the inverse of
     * imageMatrix followed by cropMatrix, then pre-scales about that point, so the pixel under the
     * fingers stays in place on screen.
     */
    override fun onScale8(detector: ScaleGestureDetector) {
        inverseMatrix.reset()
        tempMatrix.set(imageMatrix)
        tempMatrix.postConcat(cropMatrix)
        tempMatrix.invert(inverseMatrix)
        focusPoints[0] = detector.focusX
        focusPoints[1] = detector.focusY
        inverseMatrix.mapPoints(focusPoints)
        imageMatrix.preScale(
            detector.scaleFactor,
            detector.scaleFactor,
            focusPoints[0],
            focusPoints[1]
        )
        updateRects()
        updateMaskPath()
        setInnerGradient(portraitColor.innerColor)
        invalidate()
    }

    /**
     * mapRadius returns an unsigned length, so the sign of each distance is put back; with
     * cropMatrix zoomed by 2, a 10 px scroll becomes 5 units in uncropped view space.
     */
    override fun onScroll8(distanceX: Float, distanceY: Float) {
        cropMatrix.invert(tempMatrix)
        val deltaX = tempMatrix.mapRadius(distanceX) * sign(distanceX)
        val deltaY = tempMatrix.mapRadius(distanceY) * sign(distanceY)
        // The deltas are subtracted, so a positive distance moves the layer toward smaller
        // coordinates.
        imageMatrix.postTranslate(-deltaX, -deltaY)
        updateRects()
        updateMaskPath()
        setInnerGradient(portraitColor.innerColor)
        invalidate()
    }

    override fun onRotate(angle: Float) {
        // Rotates about the layer bitmap's center as it currently appears, so the layer turns in
        // place instead of around the view origin.
        val points = floatArrayOf(imageRect.centerX(), imageRect.centerY())
        imageMatrix.mapPoints(points)
        imageMatrix.postRotate(angle, points[0], points[1])
        updateRects()
        updateMaskPath()
        setInnerGradient(portraitColor.innerColor)
        invalidate()
    }

    fun getCroppedRect(): RectF = croppedRect

    fun getPortraitColor(): PortraitColor = portraitColor

    /**
     * The bitmap is built when the Single is subscribed, and a missing result is delivered as a
     * Resource error through onSuccess, so subscribers never get onError from this path.
     */
    val resultBitmapObservable: Single<Resource<Bitmap>>
        get() = Single.create { emitter ->
            val resultBitmap = result
            if (resultBitmap != null) {
                emitter.onSuccess(Resource.success(resultBitmap))
            } else {
                emitter.onSuccess(
                    Resource.error(
                        null,
                        IllegalStateException("Can not get result bitmap")
                    )
                )
            }
        }

    /**
     * Each subscription redraws the cached cropBitmap, so earlier emissions share the same bitmap
     * and see its new content.
     */
    val sourceBitmap: Single<Resource<Bitmap>>
        get() = Single.create { emitter ->
            val cropBitmap = cropBitmap
            if (cropBitmap != null) {
                emitter.onSuccess(Resource.success(cropBitmap))
            } else {
                emitter.onSuccess(
                    Resource.error(
                        null,
                        IllegalStateException("Can not get crop bitmap")
                    )
                )
            }
        }

    /**
     * cropMatrix zooms the scene so cropRect fills the view, and the clip keeps anything outside
     * the crop from showing.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.concat(cropMatrix)
        canvas.clipRect(cropRect)
        canvas.drawRect(cropRect, gradientPaint)
        // First pass: only the upper half of the portrait layer, tinted by the inner gradient
        // through MULTIPLY, is drawn behind the masked image.
        val saveCount = canvas.saveLayer(cropLayerRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        portraitResult?.portraitLayerBitmapItem?.bitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                canvas.drawBitmap(
                    bitmap,
                    imageMatrix,
                    layerPaint
                )
            }
            if (portraitLoadResult?.portraitItem?.currentMaskColor != null) {
                canvas.drawPaint(multiplyPaint)
            }
        }
        canvas.restoreToCount(saveCount)
        // Three nested layers on the square: the innermost holds the masked image, the middle one
        // merges in the lower half of the portrait layer, and the outermost receives the clear
        // pass.
        val saveCount2 = canvas.saveLayer(squareRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        val saveCount3 = canvas.saveLayer(squareRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        val saveCount4 = canvas.saveLayer(squareRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        maskBitmap.ifNotRecycled {
            canvas.drawBitmap(
                it,
                sourceMatrix,
                layerPaint
            )
        }
        imageBitmap.ifNotRecycled {
            // SRC_IN keeps image pixels only where the mask bitmap drawn just before left alpha.
            canvas.drawBitmap(it, sourceMatrix, srcInPaint)
        }
        canvas.restoreToCount(saveCount4)
        // On restore this layer is combined with DST_ATOP, so the masked image beneath is kept
        // only inside the area covered by the lower layer half, with that half showing where the
        // image is transparent.
        val saveCount5 = canvas.saveLayer(viewRect, dstAtopPaint, Canvas.ALL_SAVE_FLAG)
        portraitResult?.portraitLayerBitmapItem?.bitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                canvas.drawBitmap(
                    bitmap,
                    imageMatrix,
                    layerPaint
                )
            }
            if (portraitLoadResult?.portraitItem?.currentMaskColor != null) {
                canvas.drawPaint(multiplyPaint)
            }
        }
        canvas.restoreToCount(saveCount5)
        canvas.restoreToCount(saveCount3)
        // Clearing with maskPath erases the lower region beside and below the square notch, which
        // trims the merged layer back to the square's column.
        if (portraitResult?.portraitLayerBitmapItem?.bitmap?.isRecycled == false) {
            canvas.drawPath(maskPath, clearPaint)
        }
        canvas.restoreToCount(saveCount2)
    }

    /**
     * An identity matrix in the state counts as no saved transform, so only a non-identity matrix
     * switches openType to FROM_SAVED_STATE.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is PortraitOverlayViewState) {
            super.onRestoreInstanceState(state.superState)
            if (state.matrix != Matrix()) {
                openType = OpenType.FROM_SAVED_STATE
            }
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
                imageMatrix.set(state.matrix)
                cropBounds.set(state.rect)
                invalidate()
            } else {
                // Before layout the restored values would be overwritten by onSizeChanged, so they
                // are applied on the next layout change, and the listener removes itself to run
                // only once.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        imageMatrix.set(state.matrix)
                        cropBounds.set(state.rect)
                        invalidate()
                    }
                })
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Returns null when the superclass saves nothing, and then no matrix or crop is saved
        // either.
        return super.onSaveInstanceState()?.let { PortraitOverlayViewState(it) }?.apply {
            matrix = imageMatrix
            rect = croppedRect
        }
    }

    /**
     * The square is the largest square centered in the view: a 1080x1920 view gives maxSize 1080
     * and squareRect 0,420 to 1080,1500.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxSize =
            min(measuredHeight, measuredWidth).toFloat()
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        squareRect.set(
            (measuredWidth - maxSize) / 2,
            (measuredHeight - maxSize) / 2,
            (measuredWidth - maxSize) / 2 + maxSize,
            (measuredHeight - maxSize) / 2 + maxSize
        )
        // The crop is reset to the whole square with no zoom before updateTransform, which may
        // call setCropRect and reads cropRect's size.
        cropRect.set(squareRect)
        cropMatrix.reset()
        updateTransform()
        // resetCropRect runs after updateTransform so croppedRect always ends as the full bitmap
        // square, and updateSourceTransform runs last because it needs the sourceMatrix just
        // computed.
        resetCropRect()
        updateSourceTransform()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Invalidates on every event, handled or not, so the view redraws during any touch
        // sequence.
        invalidate()
        return event?.let {
            // All three detectors are evaluated before the results are combined, so each one sees
            // every event even when an earlier one handled it.
            val scaled = gestureDetectors.getScaleDetector(segmentationType!!).onTouchEvent(it)
            val moved = gestureDetectors.getGestureDetector(segmentationType!!).onTouchEvent(it)
            val rotated = try {
                gestureDetectors.getRotationDetector(segmentationType!!).handleTouch(it)
            } catch (e: Exception) {
                // An exception from the rotation detector only makes the event count as not
                // rotated for this call.
                false
            }

            scaled || moved || rotated
        } ?: false
    }

    /**
     * Repeats onDraw's layering without cropMatrix or the crop clip, filling squareRect instead of
     * cropRect, so callers set their own transform on the canvas first.
     */
    private fun drawOnCanvas(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        canvas.drawRect(squareRect, gradientPaint)
        val saveCount = canvas.saveLayer(cropLayerRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        portraitResult?.portraitLayerBitmapItem?.bitmap?.ifNotRecycled {
            canvas.drawBitmap(
                it,
                imageMatrix, layerPaint
            )
            if (portraitLoadResult?.portraitItem?.currentMaskColor != null) {
                canvas.drawPaint(multiplyPaint)
            }
        }
        canvas.restoreToCount(saveCount)
        val saveCount2 = canvas.saveLayer(squareRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        val saveCount3 = canvas.saveLayer(squareRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        val saveCount4 = canvas.saveLayer(squareRect, layerPaint, Canvas.ALL_SAVE_FLAG)
        maskBitmap.ifNotRecycled {
            canvas.drawBitmap(
                it,
                sourceMatrix,
                layerPaint
            )
        }
        imageBitmap.ifNotRecycled {
            canvas.drawBitmap(it, sourceMatrix, srcInPaint)
        }
        canvas.restoreToCount(saveCount4)
        val saveCount5 = canvas.saveLayer(viewRect, dstAtopPaint, Canvas.ALL_SAVE_FLAG)
        portraitResult?.portraitLayerBitmapItem?.bitmap.ifNotRecycled {
            canvas.drawBitmap(
                it,
                imageMatrix, layerPaint
            )
            if (portraitLoadResult?.portraitItem?.currentMaskColor != null) {
                canvas.drawPaint(multiplyPaint)
            }
        }
        canvas.restoreToCount(saveCount5)
        canvas.restoreToCount(saveCount3)
        portraitResult?.portraitLayerBitmapItem?.bitmap.ifNotRecycled {
            canvas.drawPath(
                maskPath,
                clearPaint
            )
        }
        canvas.restoreToCount(saveCount2)
    }

    /**
     * Zooms the view so croppedRect fills it, centered; nothing changes while either rectangle has
     * zero size, which includes the empty cropBounds passed by updateTransform when nothing was
     * restored.
     */
    fun setCropRect(croppedRect: RectF) {
        if (croppedRect.width() == 0f || croppedRect.height() == 0f || cropRect.width() == 0f || cropRect.height() == 0f) {
            return
        }
        this.croppedRect.set(croppedRect)
        // With a 1080x1920 view and a 1000 px bitmap square, fitMatrix scales by 1.08 and shifts
        // down 420, and croppedRect 0,0,1000,1000 gives scale 1.08 and translate 0,420, so
        // cropMatrix is identity and cropRect equals squareRect.
        val scale = min(viewWidth / croppedRect.width(), viewHeight / croppedRect.height())
        val translateX = (viewWidth - croppedRect.width() * scale) / 2 - scale * croppedRect.left
        val translateY = (viewHeight - croppedRect.height() * scale) / 2 - scale * croppedRect.top
        // Starting from the inverse of fitMatrix takes uncropped view space back to bitmap-size
        // space, where the scale and translation for croppedRect apply.
        fitMatrix.invert(cropMatrix)
        cropMatrix.postScale(scale, scale)
        cropMatrix.postTranslate(translateX, translateY)
        cropRect.set(croppedRect)
        fitMatrix.mapRect(cropRect)
        invalidate()
    }

    fun setCurrentSegmentationType(segmentationType: PortraitSegmentationType) {
        this.segmentationType = segmentationType
    }

    /**
     * Replaces the mask used by the SRC_IN cut; setRawMaskBitmap writes the same field.
     */
    fun setEditedMaskBitmap(bitmap: Bitmap?) {
        maskBitmap = bitmap
        invalidate()
    }

    /**
     * Runs the same transform sequence as onSizeChanged, since bitmapRect, croppedRect and the
     * cached crop canvas all depend on the image size.
     */
    fun setImageBitmap(imageBitmap: Bitmap?) {
        this.imageBitmap = imageBitmap
        updateTransform()
        resetCropRect()
        updateSourceTransform()
        invalidate()
    }

    /**
     * Builds both gradients from the current geometry before storing the color and copying it to
     * the item's currentMaskColor.
     */
    fun setMaskColor(portraitColor: PortraitColor) {
        setInnerGradient(portraitColor.innerColor)
        setOuterGradient(portraitColor.outerColor)
        this.portraitColor = portraitColor
        this.portraitLoadResult?.portraitItem?.currentMaskColor = this.portraitColor
        invalidate()
    }

    /**
     * portraitResult is cleared so no portrait layer is drawn until the new load succeeds.
     */
    fun setPortraitLoadResult(portraitLoadResult: PortraitLoadResult?) {
        this@PortraitOverlayView.portraitLoadResult = portraitLoadResult
        portraitResult = null
        // A maskColor stored on the item wins; otherwise the view's current portraitColor is
        // applied and recorded as the item's current color.
        if (portraitLoadResult?.portraitItem?.maskColor != null) {
            this.portraitLoadResult?.portraitItem?.currentMaskColor = this.portraitLoadResult?.portraitItem?.maskColor
            this@PortraitOverlayView.portraitLoadResult?.portraitItem?.maskColor?.let {
                setMaskColor(it)
            }
        } else {
            this.portraitLoadResult?.portraitItem?.currentMaskColor = this.portraitColor
            setMaskColor(this.portraitColor)
        }
        // The previous load subscription is disposed before the new one is stored, so a slow
        // earlier load cannot deliver a result for the wrong item.
        disposable.dispose()
        disposable = bitmapLoader.load(portraitLoadResult)
            .filter { it.status != Status.LOADING }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource -> handleLoadResult(resource) }
        invalidate()
    }

    fun setRawMaskBitmap(rawMaskBitmap: Bitmap?) {
        maskBitmap = rawMaskBitmap
        invalidate()
    }

    /**
     * Does nothing until segmentation has succeeded; the source image size defaults to 1x1 when no
     * imageBitmap is set.
     */
    private fun updateTransform() {
        if (portraitLoadResult?.segmentationResult !is SegmentationResult.Success) {
            return
        }
        bitmapRect.set(
            0f, 0f,
            imageBitmap?.width?.toFloat() ?: 1f,
            imageBitmap?.height?.toFloat() ?: 1f
        )
        val bitmapSize = max(bitmapRect.width(), bitmapRect.height())
        val segmentedRect =
            (portraitLoadResult?.segmentationResult as SegmentationResult.Success).segmentedRectF
        // Fits the segmented rectangle into 75 percent of the square, centered: square
        // 0,420,1080,1500 and segmentedRect 200,100,600,900 give scale min(2.025, 1.0125) = 1.0125
        // and translation 135, 453.75.
        val scale = min(
            squareRect.width() * 0.75f / segmentedRect.width(),
            squareRect.height() * 0.75f / segmentedRect.height()
        )
        val translateX =
            squareRect.left + (squareRect.width() - segmentedRect.width() * scale) / 2 - scale * segmentedRect.left
        val translateY =
            squareRect.top + (squareRect.height() - segmentedRect.height() * scale) / 2 - scale * segmentedRect.top
        sourceMatrix.setScale(scale, scale)
        sourceMatrix.postTranslate(translateX, translateY)
        // Fits a square of the longer image side into the view, centered, for use by setCropRect
        // and its inverse.
        val scaleFit = min(viewWidth / bitmapSize, viewHeight / bitmapSize)
        val transformX = (viewWidth - bitmapSize * scaleFit) / 2
        val transformY = (viewHeight - bitmapSize * scaleFit) / 2
        fitMatrix.setScale(scaleFit, scaleFit)
        fitMatrix.postTranslate(transformX, transformY)
        if (cropInitialized.not()) {
            cropInitialized = true
            setCropRect(cropBounds)
        }
        invalidate()
    }

    /**
     * Needs both a loaded layer bitmap and a successful segmentation, and reads the sourceMatrix
     * that updateTransform sets.
     */
    private fun updateSourceTransform() {
        if (portraitResult?.portraitLayerBitmapItem?.bitmap == null) {
            return
        }
        if (portraitLoadResult?.segmentationResult is SegmentationResult.Success) {
            // sourceRect is the segmented area as it appears inside the square, and the layer is
            // fitted to that area.
            sourceMatrix.mapRect(
                sourceRect,
                (portraitLoadResult?.segmentationResult as SegmentationResult.Success).segmentedRectF
            )
            imageRect.set(
                0f, 0f,
                (portraitResult?.portraitLayerBitmapItem?.bitmap?.width
                    ?: 0).toFloat(),
                (portraitResult?.portraitLayerBitmapItem?.bitmap?.height
                    ?: 0).toFloat()
            )
            // Uses max so the layer covers sourceRect fully and overflows on one axis: a 405x810
            // area and a 500x500 layer give scale 1.62, an 810x810 layer centered 202.5 px left of
            // the area's left edge.
            val scale =
                max(sourceRect.width() / imageRect.width(), sourceRect.height() / imageRect.height())
            val translateX = sourceRect.left + (sourceRect.width() - imageRect.width() * scale) / 2
            val translateY = sourceRect.top + (sourceRect.height() - imageRect.height() * scale) / 2
            // A transform restored from saved state is kept for one layout pass.
            if (openType == OpenType.FROM_USER) {
                imageMatrix.setScale(scale, scale)
                imageMatrix.postTranslate(translateX, translateY)
            }
            openType = OpenType.FROM_USER
            updateRects()
            updateMaskPath()
            setInnerGradient(portraitColor.innerColor)
            invalidate()
        }
    }

    /**
     * Only SUCCESS changes anything, and updateTransform runs before updateSourceTransform so the
     * sourceMatrix exists when the layer is fitted; any other status leaves the layer undrawn.
     */
    private fun handleLoadResult(resource: Resource<PortraitBitmapResult>) {
        when (resource.status) {
            Status.SUCCESS -> {
                portraitResult = resource.data
                updateTransform()
                updateSourceTransform()
            }

            else -> {}
        }
    }

    /**
     * croppedRect becomes a square of the longer image side anchored at the origin: a 1000x800
     * image gives 0,0,1000,1000.
     */
    private fun resetCropRect() {
        bitmapRect.set(
            0f,
            0f,
            (imageBitmap?.width?.toFloat() ?: 1f),
            (imageBitmap?.height?.toFloat() ?: 1f)
        )
        val bitmapSize = max(bitmapRect.width(), bitmapRect.height())
        croppedRect.set(0f, 0f, bitmapSize, bitmapSize)
        // The crop canvas depends on bitmapRect and squareRect, so it is rebuilt on next access.
        cropCanvas = null
    }
}
