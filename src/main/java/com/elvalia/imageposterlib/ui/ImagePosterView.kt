/*
 * Composes a poster from layers in a fixed 1200x1500 space and shows it inside a centered 4:5 area
 * of the view. That area is computed in onSizeChanged, where two matrices are also derived:
 * outputMatrix places the background and foreground layers, and transformMatrix places the
 * segmented subject, its mask and its outline. Scale, scroll and rotate gestures change only
 * transformMatrix. setCompletedSegmentationResult supplies the subject and its bounds, and
 * setItemLoadResult loads the other layers off the main thread and stores them through
 * dispatchLoadResult. The single routine drawOnCanvas serves both onDraw and getResult, so the
 * exported bitmap matches what is on screen.
 */
package com.elvalia.imageposterlib.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import io.reactivex.disposables.Disposable
import app.portrait.PortraitTouchHandler
import app.gesture2.TouchFocusRegistry
import matrix.util.getScale
import app.resource.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.elvalia.japperlib.data.Status
import com.elvalia.imageposterlib.gesture.TouchFocusType
import com.elvalia.imageposterlib.gpuimage.GpuImageLoadResult
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import com.elvalia.imageposterlib.segmentation.SegmentationResult
import com.elvalia.opencvlib.OpenCVLib
import poster.BitmapLoadResult
import poster.PosterItemLoader
import ui.ext.dispose
import ui.ext.ifNotRecycled
import kotlin.math.min

class ImagePosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), PortraitTouchHandler.TransformListener {

    /**
     * Set to FROM_STATE on restore so the next updateDisplayMatrix keeps the restored matrix
     * instead of resetting it to the fit, then it goes back to FROM_USER.
     */
    private var openType: OpenType = OpenType.FROM_USER
    /**
     * The first successful load keeps transformMatrix as it is, for example a restored matrix;
     * every later successful load resets it to fitMatrix.
     */
    private var initialized = false

    private val gestureHandler = TouchFocusRegistry(this)
    private val itemLoader = PosterItemLoader(context)

    private var itemLoadDisposable: Disposable? = null

    /**
     * Chooses which detectors the registry hands out in onTouchEvent; this class never changes it
     * from IMAGE.
     */
    private var touchFocusType: TouchFocusType = TouchFocusType.IMAGE
    /**
     * Bounds of the subject in bitmap coordinates; while it is empty, updateDisplayMatrix does
     * nothing.
     */
    private val sourceRect = RectF()

    private var loadedResult: BitmapLoadResult? = null

    /**
     * SRC_IN keeps the mask only where the subject layer already has pixels, using the mask's
     * color with alpha scaled by the subject's alpha.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mappedRect = RectF()
    /**
     * Centered 4:5 drawing area in view pixels, used as the onDraw clip and as the bounds of every
     * saveLayer; it is empty until the first onSizeChanged.
     */
    private val viewRect = RectF()

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 20f
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Maps the 1200x1500 poster space into viewRect; used for the background and the foreground
     * layers.
     */
    private val outputMatrix = Matrix()
    /**
     * Scratch array for mapPoints in onRotate, so no array is allocated per gesture event.
     */
    private val touchPoints = FloatArray(2)

    private var editedBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null
    private var borderPath: Path? = null

    private var hasStroke: Boolean = false

    enum class OpenType {
        FROM_USER,
        FROM_STATE
    }

    companion object

    /**
     * Read from the canvas in onDraw, so it stays false until the first draw; dispatchLoadResult
     * reads it.
     */
    private var isCanvasHardwareAccelerated = false

    /**
     * Maps subject bitmap coordinates to view pixels; gestures and state restore change it, and it
     * places the edited bitmap, the mask and the border path.
     */
    private val transformMatrix = Matrix()

    /**
     * Centered fit of sourceRect into viewRect; transformMatrix is reset to it.
     */
    private val fitMatrix = Matrix()

    /**
     * Maps viewRect onto a 1200x1500 bitmap and redraws. For example, viewRect (40,100,440,600)
     * gives ratio min(3,3)=3, and translating by (-40,-100) then scaling by 3 sends it to
     * (0,0,1200,1500). Because viewRect is always 4:5, both ratios match; before layout it returns
     * null.
     */
    private fun getResult(): Bitmap? {

        if (viewRect.width() == 0f || viewRect.height() == 0f) {
            return null
        }

        val widthRatio = 1200f / viewRect.width()
        val heightRatio = 1500f / viewRect.height()
        val ratio = min(widthRatio, heightRatio)

        val canvas = Canvas()

        val outputBitmap = Bitmap.createBitmap(1200, 1500, Bitmap.Config.ARGB_8888)

        canvas.setBitmap(outputBitmap)

        val scaleMatrix = Matrix()
        scaleMatrix.preTranslate(-viewRect.left, -viewRect.top)
        scaleMatrix.postScale(ratio, ratio)

        canvas.concat(scaleMatrix)

        drawOnCanvas(canvas = canvas)

        return outputBitmap
    }

    fun getResultBitmapObservable(): Single<Resource<Bitmap>> {

        // A failure is wrapped in Resource.error and delivered through onSuccess, so subscribers
        // must check the status rather than rely on onError; rendering runs on whatever scheduler
        // the caller subscribes on.
        return Single.create { emitter ->

            val outputBitmap = getResult()

            if (outputBitmap != null) {
                emitter.onSuccess(Resource.success(outputBitmap))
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
     * Reads the values from getSegmentationBorder as consecutive x,y pairs and joins them into one
     * closed polygon in bitmap coordinates; a null bitmap, a null result or two or fewer values
     * give an empty path.
     */
    fun createBorderPath(border: Bitmap?): Path {
        val path = Path()

        if (border == null) return path

        val bits = OpenCVLib.getSegmentationBorder(border) ?: return path
        if (bits.size > 2) {
            path.moveTo(bits[0].toFloat(), bits[1].toFloat())
            for (idx in 2 until bits.size step 2) {
                path.lineTo(bits[idx].toFloat(), bits[idx + 1].toFloat())
            }
            path.close()
        }

        return path
    }

    /**
     * Opens one layer per non-normal foreground first; each such foreground then blends against
     * everything drawn so far in the innermost layer and is restored onto the next. With two such
     * foregrounds, two layers are opened and both restore calls bring the stack back to its
     * starting depth.
     */
    fun drawOnCanvas(canvas: Canvas) {

        val bitmapLoadResult = loadedResult ?: return

        // One layer per non-normal foreground; each is restored right after that foreground is drawn.
        val layersNeeded = bitmapLoadResult.foregrounds.filter {
            !it.blendMode.isNormal()
        }.size

        for (index in 0 until layersNeeded) {
            canvas.saveLayer(
                viewRect,
                layerPaint,
                Canvas.ALL_SAVE_FLAG
            )
        }

        bitmapLoadResult.background?.let { backgroundLayer ->

            clearPaint.xfermode = backgroundLayer.blendMode.getPorterDuff()

            if (backgroundLayer.blendMode.isNormal()) {
                backgroundLayer.bitmap.ifNotRecycled { backgroundBitmap ->
                    canvas.drawBitmap(backgroundBitmap, outputMatrix, clearPaint)
                }
            } else {
                // A non-blended background gets its own layer holding only the mask, so the
                // background's blend mode combines with the mask alone before the layer is
                // restored.
                canvas.saveLayer(viewRect, layerPaint, Canvas.ALL_SAVE_FLAG)
                maskBitmap.ifNotRecycled { maskBitmap ->
                    canvas.drawBitmap(
                        maskBitmap,
                        transformMatrix,
                        layerPaint
                    )
                }
                backgroundLayer.bitmap.ifNotRecycled { backgroundBitmap ->
                    canvas.drawBitmap(backgroundBitmap, outputMatrix, clearPaint)
                }
                canvas.restore()
            }
        }

        // The subject and its SRC_IN mask share this layer, and restoreToCount closes exactly this
        // layer, so the SRC_IN cannot cut into the background below.
        val saveCount = canvas.saveLayer(viewRect, layerPaint, Canvas.ALL_SAVE_FLAG)

        editedBitmap.ifNotRecycled { editedBitmap ->
            canvas.drawBitmap(
                editedBitmap,
                transformMatrix,
                layerPaint
            )
        }

        maskBitmap.ifNotRecycled { maskBitmap ->
            canvas.drawBitmap(
                maskBitmap,
                transformMatrix,
                bitmapPaint
            )
        }

        canvas.restoreToCount(saveCount)

        // Concatenating transformMatrix makes the outline follow the gestures, and its 20-pixel
        // width scales with the subject.
        if (hasStroke) {
            canvas.save()
            canvas.concat(transformMatrix)
            borderPath?.let {
                canvas.drawPath(it, strokePaint)
            }
            canvas.restore()
        }

        for (glImageLoadResult in bitmapLoadResult.foregrounds) {

            glImageLoadResult.bitmap.ifNotRecycled { bitmap ->
                clearPaint.xfermode = glImageLoadResult.blendMode.getPorterDuff()
                canvas.drawBitmap(
                    bitmap,
                    outputMatrix,
                    clearPaint
                )
            }

            // Pairs with one of the saveLayer calls made at the start.
            if (!glImageLoadResult.blendMode.isNormal()) {
                canvas.restore()
            }
        }
    }

    /**
     * Scales around the gesture focus, then clamps the scale read back by getScale to the range
     * 0.2 to 5. For example, at 4.8 a factor of 1.1 gives 5.28, and the correction 5/5.28 ≈ 0.947
     * brings it back to 5.
     */
    override fun onScale8(detector: ScaleGestureDetector) {

        transformMatrix.postScale(
            detector.scaleFactor,
            detector.scaleFactor,
            detector.focusX,
            detector.focusY
        )

        val scale = transformMatrix.getScale()

        if (scale < 0.2f) {
            val factor = 0.2f / scale
            transformMatrix.postScale(
                factor,
                factor,
                detector.focusX,
                detector.focusY
            )
        } else if (scale > 5.0f) {
            val factor = 5.0f / scale
            transformMatrix.postScale(
                factor,
                factor,
                detector.focusX,
                detector.focusY
            )
        }

        invalidate()
    }

    /**
     * The distances are applied negated, so a positive distance moves the content left or up.
     */
    override fun onScroll8(distanceX: Float, distanceY: Float) {

        transformMatrix.postTranslate(
            -distanceX,
            -distanceY
        )

        invalidate()
    }

    /**
     * Rotates around the point where the subject's center currently sits in the view, found by
     * mapping sourceRect's center through transformMatrix.
     */
    override fun onRotate(angle: Float) {

        touchPoints[0] = sourceRect.centerX()
        touchPoints[1] = sourceRect.centerY()

        transformMatrix.mapPoints(touchPoints)
        transformMatrix.postRotate(angle, touchPoints[0], touchPoints[1])

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        isCanvasHardwareAccelerated = canvas.isHardwareAccelerated

        // Hides anything outside the 4:5 area, which matches what getResult exports.
        canvas.clipRect(viewRect)

        drawOnCanvas(canvas)
    }

    /**
     * Only transformMatrix comes back from saved state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {

        if (state is ImagePosterViewState) {

            super.onRestoreInstanceState(state.superState)
            openType = OpenType.FROM_STATE

            transformMatrix.set(state.matrix)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns no state, nothing is saved, including the matrix.
        return super.onSaveInstanceState()?.let { parcelable ->
            ImagePosterViewState(parcelable).apply {
                matrix = transformMatrix
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // Largest centered 4:5 area that fits in the view.
        val localHeight = (viewWidth / 0.8f)

        // For example, 1080x1920 gives localHeight 1350 ≤ 1920 and margin 285, so viewRect is
        // (0,285,1080,1635).
        if (localHeight <= viewHeight) {
            val margin = (viewHeight - localHeight) / 2.0f
            viewRect.set(0.0f, margin, viewWidth, viewHeight - margin)
        } else {
            val localWidth = viewHeight * 0.8f
            val margin = (viewWidth - localWidth) / 2.0f
            viewRect.set(margin, 0.0f, viewWidth - margin, viewHeight)
        }

        // Both matrices depend on viewRect, so they are rebuilt after every size change.
        updateDisplayMatrix()
        fitOutputMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        return event?.let {

            // All three detectors are called before the results are combined, so every detector
            // sees every event; an exception from rotation counts as not handled.
            val scaleDetected = gestureHandler.getScaleDetector(touchFocusType).onTouchEvent(it)
            val scrollDetected = gestureHandler.getGestureDetector(touchFocusType).onTouchEvent(it)

            var rotateDetected = try {
                gestureHandler.getRotationDetector(touchFocusType).handleTouch(it)
            } catch (exc: Exception) {
                false
            }

            return scaleDetected || scrollDetected || rotateDetected
        } ?: false
    }

    /**
     * Because viewRect has the same 4:5 ratio as 1200x1500, scaleX equals scaleY and the offsets
     * reduce to viewRect's left and top; a 1080-wide viewRect gives a scale of 0.9.
     */
    fun fitOutputMatrix() {

        val containerRect = RectF(0f, 0f, 1200f, 1500f)

        val scaleX = viewRect.width() / containerRect.width()
        val scaleY = viewRect.height() / containerRect.height()

        val scale = min(scaleX, scaleY)

        val dx = viewRect.left + (viewRect.width() - containerRect.width() * scale) / 2f
        val dy = viewRect.top + (viewRect.height() - containerRect.height() * scale) / 2f

        outputMatrix.setScale(scale, scale)
        outputMatrix.postTranslate(dx, dy)

        invalidate()
    }

    /**
     * Fits sourceRect centered into viewRect. For example, a 1000x1000 source in viewRect
     * (0,285,1080,1635) gives scale min(1.08,1.35)=1.08 and dy=285+135=420.
     */
    fun updateDisplayMatrix() {

        if (sourceRect.isEmpty || viewRect.isEmpty) {
            return
        }

        val scaleX = viewRect.width() / sourceRect.width()
        val scaleY = viewRect.height() / sourceRect.height()

        val scale = min(scaleX, scaleY)

        val dx = viewRect.left - sourceRect.left * scale +
                (viewRect.width() - sourceRect.width() * scale) / 2f
        val dy = viewRect.top - sourceRect.top * scale +
                (viewRect.height() - sourceRect.height() * scale) / 2f

        fitMatrix.setScale(scale, scale)
        fitMatrix.postTranslate(dx, dy)

        if (openType == OpenType.FROM_USER) {
            transformMatrix.set(fitMatrix)
        }

        openType = OpenType.FROM_USER

        fitMatrix.mapRect(mappedRect, sourceRect)

        invalidate()
    }

    private fun dispatchLoadResult(
        loadResultResource: Resource<BitmapLoadResult>,
        softwareLayerNeed: Boolean?
    ) {
        when (loadResultResource.status) {

            // The load subscription already keeps only successful results, so other statuses do
            // nothing.
            Status.SUCCESS -> {

                if (initialized) {
                    transformMatrix.set(fitMatrix)
                }

                initialized = true

                loadedResult = loadResultResource.data

                val cachingEnabled = isCanvasHardwareAccelerated

                // This reduces to "not hardware-accelerated, or below API 28"; before the first
                // draw the flag is false, so the layer type is always set then.
                if (!cachingEnabled || cachingEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    if (softwareLayerNeed == true) {
                        setLayerType(LAYER_TYPE_SOFTWARE, null)
                    } else {
                        setLayerType(LAYER_TYPE_HARDWARE, null)
                    }
                }

                invalidate()
            }

            else -> {
            }
        }
    }

    fun setCompletedSegmentationResult(segmentationResultItem: SegmentationResult.Success?) {

        // sourceRect is set before the bitmap so the fit matrix is ready when the bitmap is first
        // drawn.
        if (segmentationResultItem == null) return

        this.sourceRect.set(segmentationResultItem.segmentedBitmapRect)

        updateDisplayMatrix()

        setEditedSegmentedBitmap(segmentationResultItem.resultBitmap)
    }

    fun setEditedSegmentedBitmap(bitmap: Bitmap?) {

        this.editedBitmap = bitmap
        // The outline is rebuilt on every bitmap change; a null bitmap gives an empty path.
        this.borderPath = createBorderPath(bitmap)

        invalidate()
    }

    fun setItemLoadResult(itemLoadResult: ItemLoadResult?) {

        val baseData = itemLoadResult?.item?.data

        val borderColor = baseData?.strokeColor

        val color = if (borderColor == null) {
            hasStroke = false
            Color.WHITE
        } else {
            hasStroke = true
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            Color.parseColor(borderColor)
        }

        strokePaint.color = color

        val gpuImageLoadResult = itemLoadResult?.gpuImageLoadResult
        // The mask is replaced only on success; otherwise the previous mask stays.
        if (gpuImageLoadResult is GpuImageLoadResult.Success) {
            maskBitmap = gpuImageLoadResult.bitmap
        }

        // Ends the previous subscription so that only the latest item's layers reach
        // dispatchLoadResult.
        itemLoadDisposable.dispose()

        itemLoadDisposable = itemLoader.load(
            itemLoadResult
        ).filter {
            it.isSuccess
        }.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { loadResultResource ->
            dispatchLoadResult(
                loadResultResource = loadResultResource,
                softwareLayerNeed = itemLoadResult?.item?.data?.isSoftwareLaterTypeNeed()
            )
        }
    }
}
