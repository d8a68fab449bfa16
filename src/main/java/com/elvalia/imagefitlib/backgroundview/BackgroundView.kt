/*
 * Shows a bitmap inside a frame of the chosen aspect ratio over a selectable background (single
 * color, color, gradient, tiled texture or a blurred copy of the image), lets the user pan, pinch
 * and double-tap it, and renders the framed result into a new bitmap. Touch events go to a
 * ScaleGestureDetector and a GestureDetector, which both edit one shared matrix that maps bitmap
 * coordinates to view coordinates; onDraw and getResultData draw with that same matrix. viewRect,
 * the centered frame, is derived from the view size and aspect ratio and must be current before
 * the fit matrix, blur matrix or gradient shader is rebuilt.
 */
package com.elvalia.imagefitlib.backgroundview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.imagefitlib.ImageBackgroundResultData
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem
import com.elvalia.imagenativelib.blur.ImageBlur

import selnolia.CropSnapHelper
import geometry2.endPoint
import geometry2.startPoint
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import imagebackground.BackgroundModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import texture.bitmaploader.TextureLoaderDispatcher
import ui.ext.copyMatrix
import ui.ext.disposeSafely
import ui.ext.getScaleX
import ui.ext.ifNotRecycled

class BackgroundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bounds for the horizontal scale of the image matrix; pinch and updateScale steps that would
     * leave this range are ignored.
     */
    companion object {
        const val MIN_SCALE = 0.1f
        const val MAX_SCALE = 10f
    }

    /**
     * Measured size of the whole view, set in onSizeChanged; viewRect is centered inside it.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f

    private var sourceBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    private var disposable: Disposable? = null

    /**
     * Set by the snap helper's listeners while a drag is snapped on each axis, and cleared on
     * ACTION_UP; drawSnapLines reads them.
     */
    private var snappedX = false
    private var snappedY = false

    private val snapLength = resources.getDimensionPixelSize(R.dimen.size_snap_length)
    private val snapStrokeWidth = resources.getDimensionPixelSize(R.dimen.size_snap_stroke)

    /**
     * Scale accumulated by updateScale; fitBitmap and fillBitmap apply it around the bitmap center
     * before their own fit scale, so a value of 1 adds nothing.
     */
    private var scale = 1f

    /**
     * Maps source bitmap coordinates to view coordinates; every gesture, fit and restore writes
     * here.
     */
    private val matrix = Matrix()
    /**
     * Bounds of the source bitmap in its own pixels, 0x0 when no bitmap is set.
     */
    private val bitmapRect = RectF()
    /**
     * The visible frame: the largest rectangle of the aspect ratio that fits the view, centered.
     */
    private val viewRect = RectF()

    private var aspectRatio: AspectRatio = AspectRatio.ASPECT_INS_1_1
    private var backgroundModel: BackgroundModel = SingleColorModel()

    private val textureLoaderDispatcher = TextureLoaderDispatcher(context)
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val texturePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                strokeWidth = snapStrokeWidth.toFloat()
            }

    private val bitmapSnapHelper =
            CropSnapHelper(
                    resources.getDimensionPixelSize(R.dimen.size_snap_threshold)
            ).apply {
                setSnapXListener { snappedX = it }
                setSnapYListener { snappedY = it }
            }

    /**
     * Reused on every scale event so no Matrix or array is allocated per gesture frame.
     */
    private val inverseMatrix = Matrix()
    private val focusPoint = FloatArray(2)

    /**
     * Drives the double-tap cycle; any drag or pinch sets IDLE so the next double tap fits again.
     */
    private var doubleTapStatus: DoubleTapStatus = DoubleTapStatus.FIT

    private val gestureListener =
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true claims the down event so the detector goes on to report scrolls
                // and double taps.
                override fun onDown(event: MotionEvent): Boolean {
                    return true
                }

                override fun onDoubleTap(event: MotionEvent): Boolean {
                    // Cycle: FIT goes to fill (ZOOMED), ZOOMED goes back to fit, and IDLE (after a
                    // manual move) goes to fit.
                    doubleTapStatus =
                            when (doubleTapStatus) {
                                DoubleTapStatus.IDLE -> {
                                    fitBitmap()
                                    DoubleTapStatus.FIT
                                }
                                DoubleTapStatus.FIT -> {
                                    fillBitmap()
                                    DoubleTapStatus.ZOOMED
                                }
                                DoubleTapStatus.ZOOMED -> {
                                    fitBitmap()
                                    DoubleTapStatus.FIT
                                }
                            }
                    return true
                }

                override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                ): Boolean {
                    // GestureDetector reports distance as previous minus current position, so the
                    // values are negated to get the finger's movement; the snap helper applies it
                    // to the matrix and reports snapping through the listeners.
                    bitmapSnapHelper.snapToBorder(bitmapRect, matrix, viewRect, -distanceX, -distanceY)
                    doubleTapStatus = DoubleTapStatus.IDLE
                    invalidate()
                    return true
                }
            }

    private val scaleListener =
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // A step that would push the horizontal scale outside MIN_SCALE..MAX_SCALE is
                    // skipped entirely, yet true is still returned so the detector keeps its
                    // gesture.
                    if (isScaleOutOfBounds(detector.scaleFactor).not()) {
                        inverseMatrix.reset()
                        // preScale takes its pivot in bitmap coordinates, so the screen focus
                        // point is mapped back through the inverse matrix; the point under the
                        // fingers then stays fixed while scaling.
                        matrix.invert(inverseMatrix)
                        focusPoint[0] = detector.focusX
                        focusPoint[1] = detector.focusY
                        inverseMatrix.mapPoints(focusPoint)

                        matrix.preScale(detector.scaleFactor,
                                detector.scaleFactor,
                                focusPoint[0],
                                focusPoint[1])
                        doubleTapStatus = DoubleTapStatus.IDLE
                        invalidate()
                    }
                    return true
                }
            }

    private val gestureDetector = GestureDetector(context, gestureListener)

    private val scaleGestureDetector = ScaleGestureDetector(context, scaleListener)

    private var imageBlur = ImageBlur()

    //
    // Lifecycle
    //

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBlackLight))
    }

    //
    // Overrides
    //

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event; the results are OR-ed so the event is consumed if either
        // handled it.
        val scaleResult = scaleGestureDetector.onTouchEvent(event)
        val gestureResult = gestureDetector.onTouchEvent(event)

        when (event.action) {
            // Only the last pointer lifting produces ACTION_UP, so the snap guide lines stay
            // visible until the whole gesture ends.
            MotionEvent.ACTION_UP -> {
                snappedX = false
                snappedY = false
            }
        }
        invalidate()
        return scaleResult || gestureResult
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // viewRect must be rebuilt before fitBitmap, which reads it; the gradient shader holds
        // viewRect coordinates, so it is recreated too.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()

        calculateViewRect()
        fitBitmap()
        (backgroundModel as? GradientModel)?.let { updateGradient(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping to the frame hides the parts of a zoomed or moved image that lie outside the
        // aspect-ratio area.
        canvas.clipRect(viewRect)

        // Background first, then the source image through matrix, then the snap guides on top.
        when (backgroundModel) {
            is SingleColorModel -> {
                canvas.drawRect(viewRect, colorPaint)
            }
            is GradientModel -> {
                canvas.drawRect(viewRect, gradientPaint)
            }
            is IndexedTextureItem -> {
                canvas.drawRect(viewRect, texturePaint)
            }
            is ColorModel -> {
                canvas.drawRect(viewRect, colorPaint)
            }
            is BlurModel -> {
                backgroundBitmap.ifNotRecycled { bitmap ->
                    canvas.drawBitmap(bitmap, backgroundMatrix, null)
                }
            }
        }

        sourceBitmap.ifNotRecycled { bitmap ->
            canvas.drawBitmap(bitmap, matrix, null)
        }

        drawSnapLines(canvas)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the superclass returns no state, null is returned and nothing of this view is
        // saved.
        return super.onSaveInstanceState()?.let { parcelable ->
            val resultParcelable = BackgroundViewState(parcelable)
            resultParcelable.rect = viewRect
            resultParcelable.matrix = matrix
            resultParcelable.aspectRatio = aspectRatio
            resultParcelable.doubleTapStatus = doubleTapStatus
            resultParcelable
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BackgroundViewState) {
            super.onRestoreInstanceState(state.superState)
            viewRect.set(state.rect)
            aspectRatio = state.aspectRatio
            doubleTapStatus = state.doubleTapStatus
            invalidate()

            // onSizeChanged runs fitBitmap during layout and would overwrite the matrix, so before
            // the first or a pending layout the saved matrix is applied from a one-shot layout
            // listener that removes itself after layout has finished.
            if (ViewCompat.isLaidOut(this).not() || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        matrix.set(state.matrix)
                        invalidate()
                    }
                })
            } else {
                matrix.set(state.matrix)
                invalidate()
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    //
    // Public Methods
    //

    fun setBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves bitmapRect at 0x0, which getResultData treats as nothing to render.
        sourceBitmap = bitmap
        bitmapRect.set(0f,
                0f,
                bitmap?.width?.toFloat() ?: 0f,
                bitmap?.height?.toFloat() ?: 0f)

        sourceBitmap.ifNotRecycled { sourceBitmap ->
            imageBlur.updateBlur(sourceBitmap, 0, true)
        }
        // A new image always starts fitted, so the next double tap fills.
        doubleTapStatus = DoubleTapStatus.FIT
        fitBitmap()
        invalidate()
    }

    fun getResultData(): ImageBackgroundResultData {
            // Without a source bitmap the result carries only the background model and aspect
            // ratio, with no bitmap.
            if (bitmapRect.width() == 0f || bitmapRect.height() == 0f) {
                return ImageBackgroundResultData(null, backgroundModel, aspectRatio)
            }

            // Output size comes from the source bitmap, cropped to the aspect ratio: a 2000x1000
            // bitmap with ratio 4:5 gives min(2000/4, 1000/5) = 200, so 800x1000 pixels.
            val tempRect = RectF(0f, 0f, bitmapRect.width(), bitmapRect.height())
            fitRectToAspectRatio(tempRect)

            val canvas = Canvas()
            val resultBitmap = Bitmap.createBitmap(tempRect.width().toInt(), tempRect.height().toInt(), Bitmap.Config.ARGB_8888)
            canvas.setBitmap(resultBitmap)

            val resultMatrix = Matrix()

            // Convert viewRect coordinates to match tempRect aspect
            val scale = Math.max(tempRect.width() / viewRect.width(), tempRect.height() / viewRect.height())
            // Moves viewRect's top-left corner to the origin and scales so viewRect covers the
            // output; with viewRect 1080x1350 and output 800x1000 the scale is max(0.741, 0.741) =
            // 0.741. Both share the aspect ratio, so max only absorbs rounding.
            resultMatrix.preTranslate(-viewRect.left, -viewRect.top)
            resultMatrix.postScale(scale, scale)

            // Draw background to result bitmap
            canvas.concat(resultMatrix)

            // drawPaint fills the whole canvas, so the background covers the output regardless of
            // the concatenated matrix; the blurred bitmap instead goes through backgroundMatrix,
            // which is in view coordinates.
            when (backgroundModel) {
                is GradientModel -> {
                    canvas.drawPaint(gradientPaint)
                }
                is IndexedTextureItem -> {
                    canvas.drawPaint(texturePaint)
                }
                is ColorModel -> {
                    canvas.drawPaint(colorPaint)
                }
                is SingleColorModel -> {
                    canvas.drawPaint(colorPaint)
                }
                is BlurModel -> {
                    backgroundBitmap.ifNotRecycled { bitmap ->
                        canvas.drawBitmap(bitmap, backgroundMatrix, bitmapPaint)
                    }
                }
            }

            // Draw source bitmap to result bitmap
            sourceBitmap.ifNotRecycled {
                // The source image is drawn with the on-screen matrix, so the output shows exactly
                // what the frame shows, scaled to output pixels.
                canvas.drawBitmap(it, matrix, null)
            }

        return ImageBackgroundResultData(resultBitmap, backgroundModel, aspectRatio)
    }

    /**
     * Order matters: the new frame first, then the fit, the blur placement and the gradient, which
     * all read viewRect.
     */
    internal fun changeAspectRatio(newAspectRatio: AspectRatio) {
        aspectRatio = newAspectRatio
        doubleTapStatus = DoubleTapStatus.FIT
        calculateViewRect()
        fitBitmap()
        calculateBackgroundMatrix()
        (backgroundModel as? GradientModel)?.let { updateGradient(it) }
        invalidate()
    }

    /**
     * Stores the model before preparing its paint or bitmap; onDraw and getResultData choose what
     * to draw from this model.
     */
    internal fun changeBackgroundModel(newBackgroundModel: BackgroundModel) {
        backgroundModel = newBackgroundModel
        when (newBackgroundModel) {
            is GradientModel -> {
                updateGradient(newBackgroundModel)
            }
            is IndexedTextureItem -> {
                updateTextureTools(newBackgroundModel)
            }
            is ColorModel -> {
                updateColor(newBackgroundModel)
            }
            is SingleColorModel -> {
                updateSingleColor(newBackgroundModel)
            }
            is BlurModel -> {
                updateBlurredBitmap(newBackgroundModel)
            }
        }
        invalidate()
    }

    /**
     * Scales about the bitmap center; an out-of-range step is ignored and leaves scale unchanged.
     */
    fun updateScale(scaleFactor: Float) {
        if (isScaleOutOfBounds(scaleFactor)) {
            return
        }
        // Example: factors 2 then 1.5 give scale 3; a later factor of 1 sets it back to 1, while
        // preScale by 1 leaves the matrix as it is.
        scale *= scaleFactor
        // A factor of 1 resets the accumulated scale
        if (scaleFactor == 1f) {
            scale = scaleFactor
        }
        matrix.preScale(scaleFactor, scaleFactor, bitmapRect.centerX(), bitmapRect.centerY())
        invalidate()
    }

    //
    // Helpers
    //

    private fun updateSingleColor(singleColorModel: SingleColorModel) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        colorPaint.color = Color.parseColor(singleColorModel.colorHex)
    }

    private fun updateBlurredBitmap(blurModel: BlurModel) {
        // The blur is produced from the source image and delivered through the callback, where it
        // becomes the background and is placed in the frame; without a source bitmap the
        // background bitmap is left untouched.
        sourceBitmap.ifNotRecycled { sourceBitmap ->
            imageBlur.updateBlur(sourceBitmap, blurModel.percentage, false) { blurredBitmap ->
                backgroundBitmap = blurredBitmap

                calculateBackgroundMatrix()
                invalidate()
            }
        }
    }

    private fun updateColor(colorModel: ColorModel) {
        colorPaint.color = Color.parseColor(colorModel.colorHex)
    }

    /**
     * The shader is built in viewRect coordinates, so it must be rebuilt whenever viewRect moves;
     * CLAMP repeats the edge colors past the end points, which drawPaint in getResultData relies
     * on to fill the canvas.
     */
    private fun updateGradient(gradientModel: GradientModel) {
        val endPoints = viewRect.endPoint(gradientModel.orientation)
        val startPoints = viewRect.startPoint(gradientModel.orientation)

        // The first point passed is endPoint and the first color startColor, so startColor is
        // anchored at endPoint.
        val shader =
                LinearGradient(
                        endPoints.x,
                        endPoints.y,
                        startPoints.x,
                        startPoints.y,
                        gradientModel.startColor,
                        gradientModel.endColor,
                        Shader.TileMode.CLAMP
                )

        gradientPaint.shader = shader
    }

    /**
     * Maps the blurred background bitmap into viewRect; set by calculateBackgroundMatrix.
     */
    private var backgroundMatrix =  Matrix()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun updateTextureTools(textureItem: IndexedTextureItem) {
        // The previous texture load is disposed so a slow earlier load cannot replace the shader
        // of a newer selection.
        disposable.disposeSafely()

        disposable =
                textureLoaderDispatcher
                        .loadTextureBitmap(textureItem.textureItemViewState.loader)
                        .filter(TextureVisibilityChecker)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resource ->
                            val bitmap = resource.data?.textureBitmapItem?.bitmap
                            // A missing or recycled bitmap is skipped and the previous shader
                            // stays.
                            if (bitmap?.isRecycled == false) {
                                // REPEAT on both axes tiles the texture across the frame.
                                val bitmapShader =
                                        BitmapShader(
                                                bitmap,
                                                Shader.TileMode.REPEAT,
                                                Shader.TileMode.REPEAT
                                        )

                                texturePaint.shader = bitmapShader
                                invalidate()
                            }
                        }
    }

    /**
     * Center-crop placement: a 500x500 blur in a 1080x1350 frame at top 285 gets scale max(2.16,
     * 2.7) = 2.7, giving 1350x1350 at left (1080-1350)/2 = -135 and top 285; the overflow is
     * clipped in onDraw.
     */
    private fun calculateBackgroundMatrix() {
        backgroundBitmap.ifNotRecycled { bitmap ->
            val scale = Math.max(viewRect.width() / bitmap.width, viewRect.height() / bitmap.height)

            val leftOfImage = viewRect.left + (viewRect.width() - bitmap.width * scale) / 2.0f
            val topOfImage = viewRect.top + (viewRect.height() - bitmap.height * scale) / 2.0f

            backgroundMatrix.setScale(scale, scale)
            backgroundMatrix.postTranslate(leftOfImage, topOfImage)

            invalidate()
        }
    }

    private fun calculateViewRect() {
        // Largest frame of the ratio that fits the view: a 1080x1920 view with ratio 4:5 gives
        // min(270, 384) = 270, so 1080x1350 at x 0 and y 285.
        val scale = Math.min(viewWidth / aspectRatio.widthRatio, viewHeight / aspectRatio.heightRatio)
        val newViewHeight = scale * aspectRatio.heightRatio
        val newViewWidth = scale * aspectRatio.widthRatio

        val x = (viewWidth - newViewWidth) / 2f
        val y = (viewHeight - newViewHeight) / 2f

        viewRect.set(x, y, x + newViewWidth, y + newViewHeight)
    }

    /**
     * Cover fit: the bitmap fills the frame on both axes. A 2000x1000 bitmap in a 1080x1350 frame
     * gets max(0.54, 1.35) = 1.35, so 2700x1350 placed at (-810, 285) in a 1080x1920 view.
     */
    private fun fillBitmap() {
        val scaleX = viewRect.width() / bitmapRect.width()
        val scaleY = viewRect.height() / bitmapRect.height()

        val scale = Math.max(scaleX, scaleY)
        // setScale discards any pan or zoom and starts from the accumulated updateScale value
        // around the bitmap center.
        matrix.setScale(this.scale, this.scale, bitmapRect.centerX(), bitmapRect.centerY())
        matrix.postScale(scale, scale)
        // Centering uses the full view size; viewRect is centered in the view, so the image is
        // centered in the frame as well.
        val bitmapX = (viewWidth - bitmapRect.width() * scale) / 2f
        val bitmapY = (viewHeight - bitmapRect.height() * scale) / 2f

        matrix.postTranslate(bitmapX, bitmapY)
    }

    /**
     * Contain fit: the whole bitmap is visible. The same 2000x1000 bitmap gets min(0.54, 1.35) =
     * 0.54, so 1080x540 placed at (0, 690) in a 1080x1920 view.
     */
    private fun fitBitmap() {
        val scaleX = viewRect.width() / bitmapRect.width()
        val scaleY = viewRect.height() / bitmapRect.height()

        val scale = Math.min(scaleX, scaleY)
        matrix.setScale(this.scale, this.scale, bitmapRect.centerX(), bitmapRect.centerY())
        matrix.postScale(scale, scale)

        val bitmapX = (viewWidth - bitmapRect.width() * scale) / 2f
        val bitmapY = (viewHeight - bitmapRect.height() * scale) / 2f

        matrix.postTranslate(bitmapX, bitmapY)
    }

    /**
     * Draws short guides of snapLength inward from the middle of the frame's edges: vertical ticks
     * at the horizontal center for X snapping, horizontal ticks at the vertical center for Y
     * snapping.
     */
    private fun drawSnapLines(canvas: Canvas?) {
        if (snappedX) {
            canvas?.drawLine(viewRect.centerX(),
                    viewRect.top,
                    viewRect.centerX(),
                    viewRect.top + snapLength,
                    linePaint)
            canvas?.drawLine(viewRect.centerX(),
                    viewRect.bottom,
                    viewRect.centerX(),
                    viewRect.bottom - snapLength,
                    linePaint)
        }
        if (snappedY) {
            canvas?.drawLine(viewRect.left,
                    viewRect.centerY(),
                    viewRect.left + snapLength,
                    viewRect.centerY(),
                    linePaint)
            canvas?.drawLine(viewRect.right,
                    viewRect.centerY(),
                    viewRect.right - snapLength,
                    viewRect.centerY(),
                    linePaint)
        }
    }

    /**
     * Tests the step on a copy so the real matrix is untouched; example: horizontal scale 9 times
     * factor 1.2 gives 10.8, outside 0.1..10, so the step is rejected.
     */
    private fun isScaleOutOfBounds(scaleFactor: Float): Boolean {
        val testMatrix = matrix.copyMatrix()
        testMatrix.preScale(scaleFactor, scaleFactor)
        val widthScale = testMatrix.getScaleX()
        return widthScale !in (MIN_SCALE..MAX_SCALE)
    }

    /**
     * Shrinks the rect in place to the aspect ratio, keeping its top-left corner and trimming only
     * the right and bottom edges, so it expects a rect that starts at the origin.
     */
    private fun fitRectToAspectRatio(rect: RectF) {
        val scale = Math.min(rect.width() / aspectRatio.widthRatio, rect.height() / aspectRatio.heightRatio)
        val newViewHeight = scale * aspectRatio.heightRatio
        val newViewWidth = scale * aspectRatio.widthRatio
        rect.bottom =  newViewHeight
        rect.right =  newViewWidth
    }

}
