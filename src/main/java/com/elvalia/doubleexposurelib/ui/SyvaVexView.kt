/*
 * Draws a layered picture: a white fill, a segmented bitmap, the display bitmap kept only where
 * the segmented bitmap has alpha, and a mask bitmap blended with SCREEN on top, all under a
 * pan/zoom matrix and a crop matrix. Touch goes first to a tap detector that flips touchFocus
 * between MASK and IMAGE, then to the GestureRouter detectors for that focus, which call back into
 * the image or mask gesture methods to edit transformMatrix or maskMatrix. Layout runs in order:
 * updateImageLayout fits the display bitmap into the view, setCropRect builds cropMatrix from a
 * source-pixel crop, and updateMaskMatrix fits the mask. A crop restored from saved state waits in
 * pendingCropRect until both a size and an HDR result exist. Export paths reuse drawOnCanvas with
 * their own canvas matrix.
 */
package com.elvalia.doubleexposurelib.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.elvalia.japperlib.data.Status
import com.elvalia.doubleexposurelib.R
import com.elvalia.doubleexposurelib.gesture.BackgroundGestureListenerProvider
import com.elvalia.doubleexposurelib.gesture.GestureRouter
import com.elvalia.doubleexposurelib.gesture.MaskGestureHandler
import com.elvalia.doubleexposurelib.gesture.TouchFocusType
import com.elvalia.doubleexposurelib.hdr.HdrResult
import com.elvalia.doubleexposurelib.maskloader.MaskResult

import app.mask.MaskBitmapResult
import app.mask.MaskLoadRouter

import app.resource.Resource
import colormatrix.adjustSaturation
import geometry.animateToMatrix
import geometry.area
import ui.ext.disposeIfNeeded
import ui.ext.ifNotRecycled

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

@SuppressLint("ClickableViewAccessibility")
class SyvaVexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    BackgroundGestureListenerProvider.ImageGestureListener,
    MaskGestureHandler.MaskGestureListener {

    /**
     * Crop restored from saved state, in source-bitmap pixels; if nothing was restored it stays
     * empty and setCropRect returns early on its zero width.
     */
    private val pendingCropRect = RectF()

    /**
     * The view passes itself as the listener, and the router hands out scale, scroll and rotate
     * detectors chosen by the current touchFocus.
     */
    private val gestureHandlers = GestureRouter(this)

    /**
     * Mask loader
     */
    private val maskLoader = MaskLoadRouter(context)

    /**
     * Touch focus
     */
    private var touchFocus: TouchFocusType = TouchFocusType.MASK

    //
    // Image
    //

    /**
     * Source rect
     */
    private var sourceRect = RectF()

    /**
     * Maps source-bitmap pixels into view coordinates with a centred contain-fit; used for both
     * the segmented and the display bitmap, and inverted by setCropRect.
     */
    private val imageMatrix = Matrix()

    /**
     * SRC_IN inside the offscreen layer keeps display-bitmap pixels only where the segmented
     * bitmap already painted, scaled by that alpha.
     */
    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Default paint for the offscreen layer and for the segmented bitmap, so that bitmap
     * composites with plain source-over.
     */
    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Mask rect
     */
    private val maskRect = RectF()

    /**
     * Mask matrix float array cache
     */
    private val maskMatrixValues = FloatArray(9)

    /**
     * Mask matrix
     */
    private val maskMatrix = Matrix()

    /**
     * Paint for the mask, blended with SCREEN
     */
    private val screenPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        // SCREEN lightens: each channel becomes src + dst - src*dst, so black mask pixels leave
        // the image unchanged.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
    }

    /**
     * Display rect
     */
    private val displayRect = RectF()

    /**
     * View rect
     */
    private var viewRect = RectF()

    /**
     * Outline of maskRect, drawn only while touchFocus is MASK and after maskMatrix is
     * concatenated, so the 5px stroke scales and rotates with the mask.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 5f
        color = ContextCompat.getColor(context, R.color.color_stroke)
        style = Paint.Style.STROKE
    }

    //
    // Crop
    //

    private val cropMatrix = Matrix()

    /**
     * Clip region in the same space as displayRect, which is the space before cropMatrix; equals
     * displayRect until setCropRect narrows it.
     */
    private val clipRect = RectF()

    /**
     * Current crop in source pixels; reset to the whole source by updateImageLayout, saved in
     * instance state and used as the size of the result bitmap.
     */
    val croppedRect = RectF()

    /**
     * Runs after the property initializers above, so imagePaint already exists; the colour filter
     * affects only draws of the display bitmap.
     */
    init {
        val cm = ColorMatrix()
        // Adjust the colours of the image paint
        adjustSaturation(cm, -100f)
        imagePaint.colorFilter = ColorMatrixColorFilter(cm)
    }

    /**
     * A single tap swaps the focus; returning true makes onTouchEvent stop there, so that event
     * reaches no router detector.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            touchFocus = when (touchFocus) {
                TouchFocusType.MASK -> TouchFocusType.IMAGE
                TouchFocusType.IMAGE -> TouchFocusType.MASK
            }
            invalidate()
            return true
        }
    }

    private val gestureDetector = GestureDetector(context, gestureListener)

    //
    // Transform
    //

    /**
     * Transform matrix
     */
    private val transformMatrix = Matrix()

    /**
     * Scratch buffer for reading transformMatrix back to measure its total scale.
     */
    private val tmpValues = FloatArray(9)

    /**
     * Reused buffer for gesture focus points, so no array is allocated per touch event.
     */
    private val focusPoint = FloatArray(2)

    /**
     * inverseMatrix, tmpMatrix, transformedRect, targetMatrix and tmpInverse below are scratch
     * objects shared by the gesture callbacks, which all run on the UI thread.
     */
    private val inverseMatrix = Matrix()

    private val tmpMatrix = Matrix()

    private val transformedRect = RectF()

    private val targetMatrix = Matrix()

    //
    // Mask
    //

    private val transformedCropRect = RectF()

    private val tmpInverse = Matrix()

    /**
     * Mask bitmap
     */
    private var maskBitmap: Bitmap? = null

    /**
     * Displayed image bitmap
     */
    private var displayBitmap: Bitmap? = null

    /**
     * Canvas to produce source bitmap
     */
    private var sourceCanvas: Canvas? = null

    /**
     * Makes the pending crop apply once: onSizeChanged and setHdrResultCompleted both check it,
     * and whichever first finds a non-empty clipRect applies it.
     */
    private var cropApplied = false
    private var hdrResult: HdrResult.HdrSuccess? = null
    private var toggleCount = 0
    private var segmentedBitmap: Bitmap? = null

    private var maskLoadDisposable: Disposable? = null

    /**
     * The focus point comes in screen coordinates and is mapped through the inverse so the
     * preScale pivot lies in pre-transform space. Each event's factor is clamped to 0.1–5, then
     * the total scale is read as the length of the x basis, sqrt(values[0]² + values[3]²), which
     * holds under rotation. A total outside 0.5–5 is pulled back about the same pivot: a total of
     * 0.4 gets a restore factor of 1.25, giving 0.5.
     */
    override fun onImageScale(scaleGestureDetector: ScaleGestureDetector) {
        inverseMatrix.reset()
        transformMatrix.invert(inverseMatrix)

        focusPoint[0] = scaleGestureDetector.focusX
        focusPoint[1] = scaleGestureDetector.focusY
        inverseMatrix.mapPoints(focusPoint)

        val scaleFactor = max(0.1f, min(scaleGestureDetector.scaleFactor, 5f))
        transformMatrix.preScale(
            scaleFactor,
            scaleFactor,
            focusPoint[0],
            focusPoint[1]
        )
        transformMatrix.getValues(tmpValues)
        val scale = sqrt((tmpValues[0] * tmpValues[0] + tmpValues[3] * tmpValues[3]).toDouble()).toFloat()
        if (scale < 0.5f) {
            val restoreScale = 0.5f / scale
            transformMatrix.preScale(
                restoreScale,
                restoreScale,
                focusPoint[0],
                focusPoint[1]
            )
        } else if (scale > 5f) {
            val restoreScale = 5f / scale
            transformMatrix.preScale(
                restoreScale,
                restoreScale,
                focusPoint[0],
                focusPoint[1]
            )
        }

        invalidate()
    }

    /**
     * postTranslate works in screen space, so the image follows the finger 1:1; the distances are
     * negated because GestureDetector reports previous minus current position.
     */
    override fun onImageScroll(distanceX: Float, distanceY: Float) {
        transformMatrix.postTranslate(-distanceX, -distanceY)
        invalidate()
    }

    /**
     * transformedCropRect is the clip region under cropMatrix alone, and transformedRect is that
     * region as shown on screen. If the shown area is not larger, the target is the identity
     * matrix, undoing all pan and zoom. If it covers the view in both dimensions, the target only
     * pushes edges back to the view border: a right edge at 900 in a 1080-wide view gives dx =
     * 180. Otherwise the target recentres on the unzoomed clip.
     */
    override fun onGestureEnd() {
        // Calculate rects.
        cropMatrix.mapRect(transformedCropRect, clipRect)
        transformMatrix.mapRect(transformedRect, transformedCropRect)

        // If image smaller than the crop rect, then animate to default.
        targetMatrix.reset()
        if (transformedRect.area() <= transformedCropRect.area()) {
            transformMatrix.animateToMatrix(targetMatrix) {
                invalidate()
            }
            return
        }

        // If transformed image is bigger than view rect then don't pass the view border.
        if (transformedRect.width() >= viewRect.width() && transformedRect.height() >= viewRect.height()) {
            var dx = 0f
            var dy = 0f

            if (transformedRect.right < viewRect.right) {
                dx = viewRect.right - transformedRect.right
            } else if (transformedRect.left > viewRect.left) {
                dx = viewRect.left - transformedRect.left
            }

            if (transformedRect.bottom < viewRect.bottom) {
                dy = viewRect.bottom - transformedRect.bottom
            } else if (transformedRect.top > viewRect.top) {
                dy = viewRect.top - transformedRect.top
            }

            targetMatrix.set(transformMatrix)
            targetMatrix.postTranslate(dx, dy)
            transformMatrix.animateToMatrix(targetMatrix) {
                invalidate()
            }
            return
        }

        // If the image transformed rect bigger than the crop rect after scale operation,
        // then animate it back to the centre of the crop rect
        if (transformedRect.area() > transformedCropRect.area()) {
            targetMatrix.set(transformMatrix)
            targetMatrix.postTranslate(
                -transformedRect.centerX() + transformedCropRect.centerX(),
                -transformedRect.centerY() + transformedCropRect.centerY()
            )
            transformMatrix.animateToMatrix(targetMatrix) {
                invalidate()
            }
        }
    }

    /**
     * Screen drag distances are scaled through the inverses of cropMatrix and transformMatrix so
     * the mask moves by the right amount in its own output space. mapRadius returns a non-negative
     * length, so signum restores the direction. With a combined scale of 2, a 40px drag moves the
     * mask 20 units.
     */
    override fun onMaskScroll(distanceX: Float, distanceY: Float) {
        // (mask * crop * transform)^-1 = transform^-1 * crop^-1 * mask^-1

        cropMatrix.invert(tmpInverse)
        transformMatrix.invert(tmpMatrix)
        tmpMatrix.preConcat(tmpInverse)

        val dxx = tmpMatrix.mapRadius(distanceX) * Math.signum(distanceX)
        val dyy = tmpMatrix.mapRadius(distanceY) * Math.signum(distanceY)
        maskMatrix.postTranslate(-dxx, -dyy)
        invalidate()
    }

    /**
     * The inverse of the full mask → crop → transform chain maps the screen focus into mask-bitmap
     * coordinates, where the preScale pivot is expressed. The detector's factor is applied as is,
     * with no range limit.
     */
    override fun onMaskScale(scaleGestureDetector: ScaleGestureDetector) {
        // (mask * crop * transform)^-1 = transform^-1 * crop^-1 * mask^-1

        inverseMatrix.reset()
        tmpMatrix.set(maskMatrix)
        tmpMatrix.postConcat(cropMatrix)
        tmpMatrix.postConcat(transformMatrix)
        tmpMatrix.invert(inverseMatrix)

        focusPoint[0] = scaleGestureDetector.focusX
        focusPoint[1] = scaleGestureDetector.focusY
        inverseMatrix.mapPoints(focusPoint)

        maskMatrix.preScale(
            scaleGestureDetector.scaleFactor,
            scaleGestureDetector.scaleFactor,
            focusPoint[0],
            focusPoint[1]
        )
        invalidate()
    }

    /**
     * The centre of maskRect, mapped through maskMatrix, is where the mask centre sits before
     * cropping; rotating about it spins the mask in place. Matrix.postRotate takes degrees.
     */
    override fun onRotate(angle: Float) {
        val point = floatArrayOf(maskRect.centerX(), maskRect.centerY())
        maskMatrix.mapPoints(point)
        maskMatrix.postRotate(angle, point[0], point[1])
        invalidate()
    }

    /**
     * Mask matrix float array getter
     */
    fun getMaskMatrixValues(): FloatArray {
        maskMatrix.getValues(maskMatrixValues)
        return maskMatrixValues
    }

    /**
     * Transform then crop are concatenated, so everything below is drawn in displayRect space.
     * save is called after the concat, so the later restore removes only the clip. The layer
     * bounded to displayRect starts transparent, so SRC_IN sees only the segmented bitmap's alpha
     * and not the white fill. The mask is screened after the layer merges, over both image and
     * white. The border is drawn outside the clip.
     */
    override fun onDraw(canvas: Canvas) {
        // Apply transform and crop params into the background.
        canvas.concat(transformMatrix)
        canvas.concat(cropMatrix)

        // Save canvas before clip, and restore after clip.
        canvas.save()
        canvas.clipRect(clipRect)
        // Fill everything white first (bg behind the image)
        canvas.drawColor(Color.WHITE)

        // Prepare layer for srcIn
        val sc = canvas.saveLayer(displayRect, layerPaint, Canvas.ALL_SAVE_FLAG)

        // Layer 1: Segmented bitmap (drawn with layerPaint)
        segmentedBitmap.ifNotRecycled {
            canvas.drawBitmap(it, imageMatrix, layerPaint)
        }

        // Layer 2: Display bitmap (with SRC_IN)
        displayBitmap.ifNotRecycled {
            canvas.drawBitmap(it, imageMatrix, imagePaint)
        }
        // Merge the layer back onto the canvas
        canvas.restoreToCount(sc)

        // Top: Mask (SCREEN), if present
        maskBitmap.ifNotRecycled {
            canvas.drawBitmap(it, maskMatrix, screenPaint)
        }

        // Undo the clipping
        canvas.restore()

        // Draw mask borders if mask is active
        if (touchFocus == TouchFocusType.MASK) {
            canvas.concat(maskMatrix)
            canvas.drawRect(maskRect, strokePaint)
        }
    }

    //
    // Instance state
    //

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable is handed to super unchanged and no crop is restored.
        if (state !is DoubleExposureViewState) {
            super.onRestoreInstanceState(state)
            return
        }

        // Restore saved crop rect.

        super.onRestoreInstanceState(state.superState)

        // The restored crop is only held here. It is applied once an HDR result is set and the
        // image layout exists.
        pendingCropRect.set(state.rect)
    }

    /**
     * If super returns null, no state is saved and the crop is lost.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let { superState ->
            DoubleExposureViewState(superState).apply {
                rect = croppedRect
            }
        }
    }

    /**
     * viewRect must be set before updateImageLayout, which fits into it. If displayBitmap is still
     * null, clipRect stays empty and the pending crop waits for setHdrResultCompleted. The mask is
     * refitted last because it depends on displayRect.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewRect.left = 0f
        viewRect.top = 0f
        viewRect.right = w.toFloat()
        viewRect.bottom = h.toFloat()

        updateImageLayout()
        if (!cropApplied && !clipRect.isEmpty) {
            cropApplied = true
            setCropRect(pendingCropRect)
        }

        updateMaskMatrix()
    }

    /**
     * Each detector is called for every event: the new call is on the left of each ||, so an
     * earlier true result cannot short-circuit it. An exception from the rotate detector is caught
     * and the earlier result kept.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        var eventConsumed = gestureHandlers.getScaleDetector(touchFocus).onTouchEvent(event)
        eventConsumed =
            gestureHandlers.getGestureDetector(touchFocus).onTouchEvent(event) || eventConsumed
        eventConsumed =
            try {
                gestureHandlers.getRotateDetector(touchFocus)
                    .onTouchEvent(event) || eventConsumed
            } catch (e: Exception) {
                eventConsumed
            }
        return eventConsumed
    }

    //
    // Methods
    //

    /**
     * Sets the raw segmented bitmap.
     */
    fun setRawSegmentedBitmap(bitmap: Bitmap?) {
        // Both setters assign the same field; the bitmap is not copied or recycled here.
        segmentedBitmap = bitmap
        invalidate()
    }

    /**
     * Sets the edited segmented bitmap.
     */
    fun setEditedSegmentedBitmap(bitmap: Bitmap?) {
        segmentedBitmap = bitmap
        invalidate()
    }

    /**
     * Each read builds a new Single whose bitmap is rendered only on subscription, on the
     * subscribing thread. A null result is emitted as an error Resource through onSuccess, not
     * through onError.
     */
    val resultBitmapObservable: Single<Resource<Bitmap>>
        get() {
            return Single.create { emitter ->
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
        }

    /**
     * Displays the HDR result.
     */
    fun setHdrResultCompleted(hdrResult: HdrResult.HdrSuccess?) {
        // updateImageLayout resets croppedRect, clipRect and cropMatrix to the uncropped layout,
        // and the pending crop is then applied once if the layout now exists.
        this.hdrResult = hdrResult
        this.displayBitmap = hdrResult?.originalBitmap
        updateImageLayout()
        if (!cropApplied && !clipRect.isEmpty) {
            cropApplied = true
            setCropRect(pendingCropRect)
        }
        invalidate()
    }

    /**
     * Even counts show hdrResult.maskBitmap and odd counts the original, so the first call after a
     * reset shows the mask bitmap.
     */
    fun toggleDisplayedHdr() {
        when (toggleCount % 2) {
            0 -> displayBitmap = hdrResult?.maskBitmap
            1 -> displayBitmap = hdrResult?.originalBitmap
        }
        toggleCount++
        invalidate()
    }

    /**
     * Compares with ==; when hdrResult is null and displayBitmap is also null, this returns true.
     */
    fun isShowingHdrResult(): Boolean {
        return displayBitmap == hdrResult?.maskBitmap
    }

    /**
     * Set mask load result.
     *
     * If gets a successful result, sets mask bitmap.
     */
    fun setMaskLoadResult(maskResult: MaskResult?, maskMatrixValues: FloatArray?) {
        // An earlier subscription goes to disposeIfNeeded before the new one replaces it. Results
        // other than SUCCESS are filtered out, so a failed load leaves the current mask in place.
        // Loading runs on the io scheduler and the result is applied on the main thread.
        maskLoadDisposable.disposeIfNeeded()
        maskLoadDisposable = maskLoader
            .loadMask(maskResult)
            .filter { it.status == Status.SUCCESS }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { maskLoadResult ->
                applyMaskLoadResult(maskLoadResult, maskMatrixValues)
            }
        invalidate()
    }

    /**
     * Update mask bitmap matrix.
     */
    private fun updateMaskMatrix() {
        // Cover-fit: the larger ratio makes the mask fill displayRect in both dimensions, centred
        // in viewRect, as displayRect is. For displayRect 1080×810 and a 500×500 mask, the scale
        // is max(2.16, 1.62) = 2.16, giving 1080×1080; in a 1080×1920 view, tx = 0 and ty = 420.
        val currentMaskBitmap = maskBitmap ?: return

        // Initialize mask rectangle
        maskRect.left = 0f
        maskRect.top = 0f
        maskRect.right = currentMaskBitmap.width.toFloat()
        maskRect.bottom = currentMaskBitmap.height.toFloat()

        // Calculate scale based on maximum dimension
        val maxScale = max(
            displayRect.width() / maskRect.width(),
            displayRect.height() / maskRect.height()
        )

        // Calculate translation to center the mask
        val initialTranslateX = (viewRect.width() - maskRect.width() * maxScale) / 2f
        val initialTranslateY = (viewRect.height() - maskRect.height() * maxScale) / 2f

        // Apply scale and translation
        maskMatrix.setScale(maxScale, maxScale)
        maskMatrix.postTranslate(initialTranslateX, initialTranslateY)
        invalidate()
    }

    /**
     * Update image view bitmap matrix
     */
    private fun updateImageLayout() {
        // Contain-fit. A 4000×3000 bitmap in a 1080×1920 view gives scale 0.27 and size 1080×810,
        // centred at ty = 555, so displayRect is (0, 555, 1080, 1365). Any crop is discarded here,
        // but transformMatrix is left as it is.
        val currentSourceBitmap = displayBitmap ?: return

        sourceRect.set(0f, 0f, currentSourceBitmap.width.toFloat(), currentSourceBitmap.height.toFloat())

        // Set default cropped rect to source rect.
        croppedRect.set(sourceRect)

        val minScale = min(viewRect.width() / sourceRect.width(), viewRect.height() / sourceRect.height())

        val initialTranslateX = (viewRect.width() - sourceRect.width() * minScale) / 2f
        val initialTranslateY = (viewRect.height() - sourceRect.height() * minScale) / 2f

        imageMatrix.setScale(minScale, minScale)
        imageMatrix.postTranslate(initialTranslateX, initialTranslateY)

        imageMatrix.mapRect(displayRect, sourceRect)

        clipRect.set(displayRect)

        cropMatrix.reset()

        invalidate()
    }

    /**
     * Post source bitmap crop operation request to the view.
     */
    fun setCropRect(cropRect: RectF) {
        // cropRect is in source pixels. cropMatrix undoes imageMatrix, then scales and shifts so
        // cropRect fits centred in the view. For view 1080×1920 and crop (1000, 500, 3000, 2000),
        // ratio = min(0.54, 1.28) = 0.54, tx = -540 and ty = 555 - 270 = 285, so source point
        // (1000, 500) lands at (0, 555). Pan and zoom are reset.
        if (cropRect.width() == 0f || cropRect.height() == 0f || clipRect.width() == 0f || clipRect.height() == 0f) {
            return
        }

        transformMatrix.reset()

        croppedRect.set(cropRect)

        val ratio = min(viewRect.width() / cropRect.width(), viewRect.height() / cropRect.height())

        val cropTranslateX = (viewRect.width() - cropRect.width() * ratio) / 2f - cropRect.left * ratio
        val cropTranslateY = (viewRect.height() - cropRect.height() * ratio) / 2f - cropRect.top * ratio

        imageMatrix.invert(cropMatrix)
        cropMatrix.postScale(ratio, ratio)
        cropMatrix.postTranslate(cropTranslateX, cropTranslateY)

        clipRect.set(cropRect)
        imageMatrix.mapRect(clipRect)

        invalidate()
    }

    /**
     * Called on a new mask load, so the next toggle starts again from the mask bitmap.
     */
    private fun resetHdrState() {
        toggleCount = 0
        displayBitmap = hdrResult?.originalBitmap
    }

    /**
     * Result bitmap
     */
    private val result: Bitmap?
        get() {
            // ratio converts clip units to source pixels; shifting the clip origin to zero and
            // scaling makes the clip region fill a bitmap of croppedRect size. For croppedRect
            // 2000×1500 and clipRect 540×405, the ratio is about 3.70. transformMatrix and
            // cropMatrix are not applied, so pan and zoom do not change the output. A new bitmap
            // is allocated on each read, with sizes truncated by toInt.
            if (croppedRect.width() == 0f || croppedRect.height() == 0f || clipRect.width() == 0f || clipRect.height() == 0f) {
                return null
            }

            // Calculate scale and translation parameters.
            val ratio =
                min(croppedRect.width() / clipRect.width(), croppedRect.height() / clipRect.height())

            val canvas = Canvas()

            val resultBitmap =
                Bitmap.createBitmap(croppedRect.width().toInt(), croppedRect.height().toInt(), Bitmap.Config.ARGB_8888)
            canvas.setBitmap(resultBitmap)

            val cropMatrix: Matrix = Matrix().apply {
                preTranslate(-clipRect.left, -clipRect.top)
                postScale(ratio, ratio)
            }

            canvas.concat(cropMatrix)

            drawOnCanvas(canvas)

            return resultBitmap
        }

    /**
     * Current drawing rendered at source bitmap size.
     */
    var sourceBitmap: Bitmap? = null
        get() {
            // The canvas and bitmap are created on first read, at the sourceRect size then, with a
            // matrix that maps displayRect back onto full source pixels. Later reads redraw into
            // the same bitmap; the opaque white fill in drawOnCanvas covers the previous frame.
            if (sourceCanvas == null) {
                // If area is empty.
                if (viewRect.isEmpty || displayRect.isEmpty || sourceRect.isEmpty) {
                    return null
                }

                sourceCanvas = Canvas()
                field = Bitmap.createBitmap(sourceRect.width().toInt(), sourceRect.height().toInt(), Bitmap.Config.ARGB_8888)

                // Calculate scale and translation parameters.
                val scale = min(
                    sourceRect.width() / displayRect.width(),
                    sourceRect.height() / displayRect.height()
                )

                // Initialize canvas and concat scale and translation
                sourceCanvas?.apply {
                    setBitmap(field)
                    concat(Matrix().apply {
                        preTranslate(-displayRect.left, -displayRect.top)
                        postScale(scale, scale)
                    })
                }
            }
            // Draw to canvas
            drawOnCanvas(sourceCanvas)
            return field
        }
        private set

    /**
     * Draw on canvas.
     */
    private fun drawOnCanvas(canvas: Canvas?) {
        // Same layering as onDraw, but with no clip, pan/zoom, crop or border; the caller sets up
        // the canvas matrix first.
        canvas ?: return

        // White background
        canvas.drawColor(Color.WHITE)

        val sc = canvas.saveLayer(displayRect, layerPaint, Canvas.ALL_SAVE_FLAG)

        // Layer 1: Segmented bitmap
        segmentedBitmap.ifNotRecycled {
            canvas.drawBitmap(it, imageMatrix, layerPaint)
        }

        // Layer 2: Display bitmap
        displayBitmap.ifNotRecycled {
            canvas.drawBitmap(it, imageMatrix, imagePaint)
        }
        canvas.restoreToCount(sc)

        // Top layer: Mask
        maskBitmap.ifNotRecycled {
            canvas.drawBitmap(it, maskMatrix, screenPaint)
        }
    }

    /**
     * Apply mask load result.
     */
    private fun applyMaskLoadResult(maskLoadResult: Resource<MaskBitmapResult>, maskMatrixValues: FloatArray?) {
        // Only SUCCESS acts. The HDR display returns to the original, and the new mask gets the
        // default fit first. Provided matrix values then replace that fit entirely, so they must
        // come after updateMaskMatrix. Focus moves to MASK so that the next gestures drive the
        // mask.
        when (maskLoadResult.status) {
            Status.SUCCESS -> {

                // Reset HDR state (toggle and display to original)
                resetHdrState()
                maskBitmap = maskLoadResult.data?.maskBitmapItem?.bitmap

                // Update mask matrix related parameters for the new mask.
                updateMaskMatrix()

                // Set touch focus to MASK.
                touchFocus = TouchFocusType.MASK

                invalidate()
                // Apply mask matrix values when there is provided values.
                if (maskMatrixValues != null) {
                    maskMatrix.setValues(maskMatrixValues)
                    invalidate()
                }
            }
            else -> Unit
        }
    }

    companion object

}
