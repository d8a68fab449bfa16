package com.elvalia.imagefxlib.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.elvalia.japperlib.data.Status
import com.elvalia.imagefxlib.ixvonix.FXLoadResult
import com.elvalia.imagefxlib.japper.FXBlendMode
import com.elvalia.imagefxlib.japper.FXScaleType
import io.reactivex.disposables.Disposable
import ui.ext.copyMatrix
import ui.ext.disposeSafe
import ui.ext.ifNotRecycled
import gesture.RotateGestureDetector
import app.ixvonix.FxBitmapResult
import app.ixvonix.FxLoadRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import matrix.util.getScale
import app.resource.Resource
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

/**
 * Shows a base image fitted into the view, with an overlay bitmap that can be dragged, pinched and
 * rotated on top of it.
 */
class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Scale limits are multiples of the fitted overlay scale from fitOverlayToView, not
         * absolute values.
         */
        const val OVERLAY_MINIMUM_SCALE_FACTOR = 0.1f
        const val OVERLAY_MAXIMUM_SCALE_FACTOR = 5.0f

        /**
         * View size may be [VIEW_SIZE_FACTOR] times bigger than overlay size.
         */
        const val VIEW_SIZE_FACTOR = 1.8f
    }

    /**
     * Base image bitmap.
     */
    private var imageBitmap: Bitmap? = null

    /**
     * Loaded overlay with bitmap.
     */
    var overlayBitmap: Bitmap? = null

    /**
     * Size of this view.
     */
    var viewWidth = 0f
    var viewHeight = 0f

    /**
     * Disposable of load overlay operation.
     */
    var loadDisposable: Disposable? = null

    /**
     * Loaded overlay data.
     */
    var loadedData: FxBitmapResult? = null

    /**
     * Fx overlay info.
     */
    var fxLoadResult: FXLoadResult? = null

    /**
     * Canvas hardware acceleration flag.
     */
    var hardwareAccelerated: Boolean = false

    /**
     * Overlay actual transformation with motion and rotation.
     */
    val overlayMatrix = Matrix()

    /**
     * Overlay matrix values representation.
     */
    private val overlayMatrixValues = FloatArray(9)


    /**
     * Overlay matrix values representation.
     */
    fun getOverlayMatrixValues(): FloatArray {
        // Returns the same array on every call, so a caller that keeps it must copy it before
        // calling again.
        overlayMatrix.getValues(overlayMatrixValues)
        return overlayMatrixValues
    }

    /**
     * Overlay image bitmap full rect (width, height).
     */
    val overlayRect = RectF()

    /**
     * Base image bitmap transformation.
     */
    val baseMatrix = Matrix()

    /**
     * Base image bitmap full rect (width, height).
     */
    val baseRect = RectF()

    /**
     * Canvas clip rect of the base image.
     */
    val clipRect = RectF()

    /**
     * View rect.
     */
    var viewRect = RectF()

    /**
     * Base image paint.
     */
    val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Flag for showing overlay on top of base bitmap.
     */
    private var showOverlay = true

    /**
     * Overlay image paint.
     */
    val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * ::onTouch helper variables.
     */
    private val inverseMatrix = Matrix()
    /**
     * Scratch arrays are reused on every gesture event, so nothing is allocated while touching.
     */
    val focusPoint = FloatArray(2)

    /**
     * Scale limit of overlay.
     */
    var minScale = 1f
    /**
     * Both limits stay 1 until fitOverlayToView runs.
     */
    var maxScale = 1f

    val fxLoadRouter = FxLoadRouter(context)

    /**
     * Scroll gesture for moving the overlay.
     */
    val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true here is what lets the detector deliver the later onScroll events.
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Distances are previous minus current position, so they are negated to follow the
            // finger in view coordinates.
            overlayMatrix.postTranslate(-distanceX, -distanceY)
            invalidate()
            return true
        }
    }

    /**
     * Scale gesture for scaling.
     */
    val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {

            inverseMatrix.reset()
            // The preScale pivot is in bitmap coordinates, so the view-space focus point is mapped
            // back through the inverse first.
            overlayMatrix.invert(inverseMatrix)

            focusPoint[0] = detector.focusX
            focusPoint[1] = detector.focusY
            inverseMatrix.mapPoints(focusPoint)

            overlayMatrix.preScale(
                detector.scaleFactor,
                detector.scaleFactor,
                focusPoint[0],
                focusPoint[1]
            )

            val scale = overlayMatrix.getScale()

            // Rescaling by the ratio brings the total to exactly the limit about the same pivot.
            // Example: scale 0.05, minScale 0.1 gives preScale 2.
            if (scale < minScale) {
                overlayMatrix.preScale(
                    minScale / scale, minScale / scale, focusPoint[0], focusPoint[1]
                )
            } else if (scale > maxScale) {
                overlayMatrix.preScale(
                    maxScale / scale, maxScale / scale, focusPoint[0], focusPoint[1]
                )
            }

            invalidate()
            return true
        }
    }

    val rotationPoint = FloatArray(2)

    /**
     * Rotation gesture for rotating the overlay.
     */
    val rotationListener = object : RotateGestureDetector.SimpleOnRotateGestureListener() {

        override fun onRotate(detector: RotateGestureDetector): Boolean {
            // The bitmap centre is mapped into view space because postRotate takes its pivot in
            // view coordinates, so the overlay spins about its own centre.
            rotationPoint[0] = overlayRect.centerX()
            rotationPoint[1] = overlayRect.centerY()
            overlayMatrix.mapPoints(rotationPoint)

            overlayMatrix.postRotate(
                -detector.rotationDegrees,
                rotationPoint[0],
                rotationPoint[1]
            )
            invalidate()
            return true
        }
    }

    /**
     * Gesture detectors.
     */
    val gestureDetector = GestureDetector(context, gestureListener)
    val scaleDetector = ScaleGestureDetector(context, scaleListener)
    val rotationDetector = RotateGestureDetector(context, rotationListener)

    /**
     * Renders the base image with the overlay on top into a bitmap of base image size.
     */
    fun getResult(): Bitmap? {
        // Returns null until a base image with a non-zero size is set. The result has the image's
        // pixel size, not the view size.
        if (imageBitmap != null && baseRect.width() != 0f && baseRect.height() != 0f) {
            val resultCanvas = Canvas()
            val resultBitmap = Bitmap.createBitmap(
                baseRect.width().toInt(),
                baseRect.height().toInt(),
                Bitmap.Config.ARGB_8888
            )
            resultCanvas.setBitmap(resultBitmap)

            // Works on a copy so the on-screen overlay transform is left untouched.
            val tempMatrix = overlayMatrix.copyMatrix()

            imageBitmap.ifNotRecycled {
                resultCanvas.drawBitmap(it, 0f, 0f, basePaint)
            }

            // move overlay from view coordinates to base image coordinates
            val invertedBaseMatrix = Matrix()
            // overlayMatrix maps the bitmap into view space, and the inverted base matrix then
            // maps view space into base image pixels.
            baseMatrix.invert(invertedBaseMatrix)
            tempMatrix.postConcat(invertedBaseMatrix)

            overlayBitmap.ifNotRecycled {
                resultCanvas.drawBitmap(it, tempMatrix, overlayPaint)
            }

            return resultBitmap
        }
        return null
    }

    /**
     * Set base image [Bitmap] to display.
     */
    fun setImageBitmap(bitmap: Bitmap?) {

        // set bitmap
        imageBitmap = bitmap

        // set base matrix
        fitBaseToView()

        // refresh canvas
        invalidate()
    }

    /**
     * Sets overlay blend mode.
     */
    fun setOverlayBlendMode(blendMode: BlendMode) {

        // set blend mode
        overlayPaint.xfermode = null
        // Clears the Porter-Duff xfermode first so that only the blend mode applies.
        overlayPaint.blendMode = blendMode

        // Always forces a hardware layer, whatever setFxBlendMode chose before.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        invalidate()
    }

    /**
     * Sets overlay blend mode to target [FXBlendMode].
     */
    fun setFxBlendMode(fxBlendMode: FXBlendMode) {

        // reset old values
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clears a blend mode set earlier, or it would take the place of the xfermode below.
            overlayPaint.blendMode = null
        }

        // set blendMode
        overlayPaint.xfermode = fxBlendMode.getPorterDuff()

        // decide on hardware acceleration
        if (!hardwareAccelerated || hardwareAccelerated && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            // set layer type required by blend mode
            if (fxBlendMode.isSoftwareLayerTypeNeeded()) {
                // The layer type only changes when the last drawn canvas was not hardware
                // accelerated or the API is below P. hardwareAccelerated stays false until the
                // first onDraw.
                setLayerType(LAYER_TYPE_SOFTWARE, null)
            } else {
                setLayerType(LAYER_TYPE_HARDWARE, null)
            }
        }

        invalidate()
    }

    /**
     * Draw [imageBitmap] and [overlayBitmap].
     */
    override fun onDraw(canvas: Canvas) {

        // init
        hardwareAccelerated = canvas.isHardwareAccelerated

        // clip
        canvas.clipRect(clipRect)

        // draw background
        imageBitmap.ifNotRecycled {
            // The canvas is already clipped to clipRect, so any part of the overlay beyond the
            // fitted image is cut off.
            canvas.drawBitmap(it, baseMatrix, basePaint)
        }

        // draw overlay
        if (showOverlay) {
            overlayBitmap.ifNotRecycled {
                canvas.drawBitmap(it, overlayMatrix, overlayPaint)
            }
        }
    }

    /**
     * Refresh matrices if view size changed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // set viewRect
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        viewRect.set(0f, 0f, viewWidth, viewHeight)

        // refit base and overlay
        fitBaseToView()
        // Refitting discards any move, scale or rotation the user applied to the overlay.
        fitOverlayToView()
    }

    /**
     * Handle touch events.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // All three detectors are fed before the results are combined; using || directly would
        // skip detectors after the first true.
        val scaleReply = if (event != null) scaleDetector.onTouchEvent(event) else false
        val gestureReply = if (event != null) gestureDetector.onTouchEvent(event) else false
        val rotationReply = if (event != null) rotationDetector.onTouchEvent(event) else false
        return scaleReply || gestureReply || rotationReply
    }

    /**
     * Set overlay visibility.
     */
    fun setShowOverlay(show: Boolean) {
        showOverlay = show
        invalidate()
    }

    /**
     * Calculate matrix to fit base image into view.
     */
    fun fitBaseToView() {

        baseRect.set(
            0f, 0f, imageBitmap?.width?.toFloat() ?: 0f, imageBitmap?.height?.toFloat() ?: 0f
        )

        // Example: view 1080x1920, image 2000x1000 gives scale min(0.54, 1.92) = 0.54, dx 0, dy
        // (1920 - 540) / 2 = 690. With no image the rect is 0x0 and these divide by zero.
        val widthScale = viewRect.width() / baseRect.width()
        val heightScale = viewRect.height() / baseRect.height()

        val scale = min(widthScale, heightScale)

        val dx = (viewRect.width() - baseRect.width() * scale) / 2.0f
        val dy = (viewRect.height() - baseRect.height() * scale) / 2.0f

        baseMatrix.setScale(scale, scale)
        baseMatrix.postTranslate(dx, dy)

        // clipRect becomes the on-screen bounds of the fitted image.
        baseMatrix.mapRect(clipRect, baseRect)

        invalidate()
    }

    /**
     * Calculate matrix to fit overlay image into view.
     */
    fun fitOverlayToView() {

        overlayRect.set(
            0f, 0f, overlayBitmap?.width?.toFloat() ?: 0f, overlayBitmap?.height?.toFloat() ?: 0f
        )

        // FILL covers the whole view; otherwise the overlay fits in 1/1.8 of it. Example: view
        // 1080x1920, overlay 500x500 gives 3.84 for FILL, else 1.2, so the limits are 0.12 to 6.
        val scale = when (fxLoadResult?.fxItem?.scaleType) {
            FXScaleType.FILL -> {
                maxOf(
                    viewRect.width() / overlayRect.width(), viewRect.height() / overlayRect.height()
                )
            }
            else -> {
                minOf(
                    viewRect.width() / VIEW_SIZE_FACTOR / overlayRect.width(),
                    viewRect.height() / VIEW_SIZE_FACTOR / overlayRect.height()
                )
            }
        }

        minScale = OVERLAY_MINIMUM_SCALE_FACTOR * scale
        maxScale = OVERLAY_MAXIMUM_SCALE_FACTOR * scale

        val dx = (viewRect.width() - overlayRect.width() * scale) / 2.0f
        val dy = (viewRect.height() - overlayRect.height() * scale) / 2.0f

        // setScale resets any earlier rotation and translation.
        overlayMatrix.setScale(scale, scale)
        overlayMatrix.postTranslate(dx, dy)
        invalidate()
    }

    /**
     * Called when [FxBitmapResult] load finished and [overlayBitmap] set.
     */
    private fun applyLoadResult(
        result: Resource<FxBitmapResult>,
        savedMatrixValues: FloatArray? = null
    ) {
        when (result.status) {
            Status.SUCCESS -> {

                // init
                loadedData = result.data!!
                // Throws if a SUCCESS result carries no data.
                overlayBitmap = loadedData?.fxBitmapItem?.bitmap

                // calculate generated overlay sizes (and save to overlayRect)
                fitOverlayToView()

                // if loaded with saved state, do not fly to center
                savedMatrixValues?.let {

                    // update overlay position
                    overlayMatrix.setValues(it)
                    // fitOverlayToView still ran above to set overlayRect and the scale limits;
                    // the saved values then replace only the fitted placement.
                    invalidate()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Disposing the previous load keeps a slower earlier result from replacing this one. The paint
     * blend changes only when the item has a blend mode, and results are applied on the main
     * thread.
     */
    fun setFxLoadResult(v: FXLoadResult?, savedMatrixValues: FloatArray? = null) {

        fxLoadResult = v

        // set paint
        v?.fxItem?.blendMode?.let { porterDuffMode ->

            // set blend mode
            overlayPaint.xfermode = porterDuffMode.getPorterDuff()

            // set hardware acceleration needs
            if (!hardwareAccelerated || hardwareAccelerated && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

                // set layer type required by blend mode
                if (porterDuffMode.isSoftwareLayerTypeNeeded()) {
                    // The same layer type rule as setFxBlendMode applies.
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                } else {
                    setLayerType(LAYER_TYPE_HARDWARE, null)
                }
            }
        }

        // dispose old loader
        loadDisposable.disposeSafe()

        // start to load
        val loadObservable =
            fxLoadRouter.loadFxBitmap(v).filter { !it.isLoading }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // set operation to disposable
        loadDisposable = loadObservable.subscribe { applyLoadResult(it, savedMatrixValues) }
    }

    fun setOverlayAlpha(alpha: Int) {
        // Paint alpha ranges from 0 (transparent) to 255 (opaque).
        overlayPaint.alpha = alpha
        invalidate()
    }
}
