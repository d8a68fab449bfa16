/*
 * Shows a bitmap through a perspective-and-rotation matrix and draws a view-sized grid overlay on
 * top of it, then can export the same transform at the bitmap's own resolution. The order is
 * setBitmap, then a layout pass (onSizeChanged), which computes the fit scale, centering offsets,
 * source corners and overlay and builds the matrix. After that, setStatus chooses a mode and
 * setDegree turns a value into corner offsets or a rotation with covering zoom, rebuilds the
 * matrix and redraws. Every drawing path reads the shared fields set in onSizeChanged, so nothing
 * renders correctly before it runs with a bitmap.
 */
package com.elvalia.imagetransformlib.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.elvalia.imagetransformlib.ui.TransformationType
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class TransformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Subtracted from the view's shorter side when fitting, so the image leaves 40px of total
     * margin along that axis.
     */
    private val padding = 40f
    private val gridPaint = GridPaintPlaceholder()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bitmap: Bitmap? = null
    private var gridVisible: Boolean = false

    /**
     * Four corners as x,y pairs in the order top-left, bottom-left, bottom-right, top-right, in
     * scaled pixels relative to the image's own origin and not the view.
     */
    private var srcPoints: FloatArray = FloatArray(8)
    private var dstPoints: FloatArray = FloatArray(8)

    private var bitmapWidth: Float = 0f
    private var bitmapHeight: Float = 0f
    /**
     * Bitmap-to-screen fit factor; it stays 0 until onSizeChanged runs with a bitmap.
     */
    private var scale: Float = 0f
    /**
     * Normalized value from setDegree; lastDegree holds the last applied one, so a repeat call is
     * skipped, and it is what gets saved.
     */
    private var degree: Float = 0f
    private var lastDegree: Float = 0f
    /**
     * Passed to preScale in updateMatrix; it equals scale when nothing is zoomed, because
     * srcPoints are already in scaled units.
     */
    private var zoomScale: Float = 1f
    /**
     * On-screen diagonal length and its angle from the horizontal, atan(h/w); used for the
     * rotation zoom.
     */
    private var diagonal = 1f
    private var diagonalAngle = 0.0
    /**
     * Divisor in setDegree; an input equal to it gives a normalized value of 0.3.
     */
    private var maxDegree: Double = 0.0
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Top-left of the fitted image inside the view, chosen to center it; the overlay grid and
     * rotation pivot use it.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    /**
     * Applied after the perspective mapping; it starts equal to the offsets and changes only in
     * rotation mode.
     */
    private var translateX: Float = 0f
    private var translateY: Float = 0f

    /**
     * Fractions of image size that push each corner coordinate outward, indexed like srcPoints;
     * the two arrays are summed in updateMatrix.
     */
    private var horizontalOffsets = FloatArray(8)
    private var verticalOffsets = FloatArray(8)

    /**
     * View-sized layer drawn over the image on every onDraw; only createOverlayBitmap and
     * drawOverlay paint into it.
     */
    private var overlayBitmap: Bitmap? = null
    private var overlayCanvas: Canvas? = null

    private val matrix = Matrix()
    private var rotation: Float = 0f

    private var transformType: TransformationType = TransformationType.HORIZONTAL

    /**
     * A single tap toggles the fine grid. drawOverlay only changes the overlay bitmap, and the
     * invalidate in onTouchEvent makes it appear.
     */
    private val gestureDetector = GestureDetector(
        context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                gridVisible = !gridVisible
                drawOverlay()
                return super.onSingleTapUp(e)
            }
        }
    )

    /**
     * Returns null until onSizeChanged has set sizes. The output has the bitmap's pixel
     * dimensions, so content pushed outside the frame is cropped.
     */
    fun getBitmap(): Bitmap? {
        if (bitmap == null || bitmap!!.isRecycled || bitmapWidth == 0f || bitmapHeight == 0f) {
            return null
        }

        val newBitmap = Bitmap.createBitmap(
            bitmapWidth.toInt(),
            bitmapHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(newBitmap)

        // Dividing by scale turns on-screen corner coordinates back into bitmap pixels; with scale
        // 0.5, a corner at 500 becomes 1000.
        val exportSrc = FloatArray(srcPoints.size)
        val exportDst = FloatArray(dstPoints.size)
        val exportMatrix = Matrix()
        for (i in srcPoints.indices) {
            exportSrc[i] = srcPoints[i] / scale
        }

        for (i in dstPoints.indices) {
            exportDst[i] = dstPoints[i] / scale
        }

        exportMatrix.setPolyToPoly(exportSrc, 0, exportDst, 0, 4)
        // The ratio is 1 when there is no rotation zoom; if zoomScale is 1.2×scale, the image is
        // enlarged 1.2 times.
        exportMatrix.preScale(zoomScale / scale, zoomScale / scale)
        // Re-centers the enlarged image: for width 1000 and ratio 1.2 the shift is 1000*(1-1.2)/2
        // = -100, so the zoom grows about the center.
        exportMatrix.postTranslate(
            ((bitmap!!.width * (1 - zoomScale / scale)) / 2),
            ((bitmap!!.height * (1 - zoomScale / scale)) / 2)
        )
        // Pivots at the output's center, matching the on-screen pivot at the fitted image's
        // center.
        exportMatrix.postRotate(rotation, bitmapWidth / 2, bitmapHeight / 2)
        canvas.drawBitmap(bitmap!!, exportMatrix, bitmapPaint)
        return newBitmap
    }

    /**
     * Draws only into overlayCanvas; the caller must invalidate for the change to show.
     */
    private fun drawOverlay() {
        // Adds lines at the odd tenths (1/10, 3/10 … 9/10). Together with the fifth lines already
        // present, these give a line at every tenth.
        if (gridVisible) {
            val columnWidth = (bitmapWidth * scale) / 10
            val rowHeight = (bitmapHeight * scale) / 10

            for (i in 1..9 step 2) {
                overlayCanvas?.let { overlayCanvas ->
                    overlayCanvas.drawLine(
                        offsetX + i * columnWidth - 1,
                        offsetY,
                        offsetX + i * columnWidth + 1,
                        offsetY + bitmapHeight * scale,
                        gridPaint
                    )
                }

                overlayCanvas?.let { overlayCanvas ->
                    overlayCanvas.drawLine(
                        offsetX,
                        offsetY + i * rowHeight - 1,
                        offsetX + bitmapWidth * scale + 1,
                        offsetY + i * rowHeight + 1,
                        gridPaint
                    )
                }
            }
        } else {
            // CLEAR erases everything inside the frame, inset 1px so the 2px frame stroke,
            // centered on its edge, survives. This removes the fine lines before the fifth lines
            // are redrawn.
            gridPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            gridPaint.style = Paint.Style.FILL
            overlayCanvas?.drawRect(
                offsetX + 1,
                offsetY + 1,
                offsetX + bitmapWidth * scale - 1,
                offsetY + bitmapHeight * scale - 1,
                gridPaint
            )

            // gridPaint is shared, so its normal compositing and stroke style must be restored
            // before any later draw.
            gridPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            gridPaint.style = Paint.Style.STROKE

            val columnWidth = (bitmapWidth * scale) / 5f
            val rowHeight = (bitmapHeight * scale) / 5f

            for (i in 1..4) {
                overlayCanvas?.let { overlayCanvas ->
                    overlayCanvas.drawLine(
                        offsetX + i * columnWidth - 1,
                        offsetY,
                        offsetX + i * columnWidth + 1,
                        offsetY + bitmapHeight * scale,
                        gridPaint
                    )
                }

                overlayCanvas?.let { overlayCanvas ->
                    overlayCanvas.drawLine(
                        offsetX,
                        offsetY + i * rowHeight - 1,
                        offsetX + bitmapWidth * scale + 1,
                        offsetY + i * rowHeight + 1,
                        gridPaint
                    )
                }
            }
        }
    }

    /**
     * Needs viewWidth, viewHeight, scale and offsets already set, which is why onSizeChanged calls
     * it after computing them. Each call allocates a fresh view-sized bitmap.
     */
    private fun createOverlayBitmap() {
        overlayBitmap = Bitmap.createBitmap(
            viewWidth,
            viewHeight,
            Bitmap.Config.ARGB_8888
        )

        overlayCanvas = Canvas(overlayBitmap!!)

        val backgroundPaint = BackgroundPaint()
        overlayCanvas?.drawRect(
            offsetX,
            offsetY,
            offsetX + bitmapWidth * scale,
            offsetY + bitmapHeight * scale,
            gridPaint
        )
        overlayCanvas?.drawPaint(backgroundPaint)

        gridPaint.style = Paint.Style.STROKE
        gridPaint.strokeWidth = 2f
        overlayCanvas?.drawRect(
            offsetX,
            offsetY,
            offsetX + bitmapWidth * scale,
            offsetY + bitmapHeight * scale,
            gridPaint
        )

        // Starts with the coarse 5×5 grid; drawOverlay later switches between this and the tenth
        // grid.
        val columnWidth = (bitmapWidth * scale) / 5f
        val rowHeight = (bitmapHeight * scale) / 5f

        for (i in 1..4) {
            overlayCanvas?.drawLine(
                offsetX + i * columnWidth - 1,
                offsetY,
                offsetX + i * columnWidth + 1,
                offsetY + bitmapHeight * scale,
                gridPaint
            )

            overlayCanvas?.drawLine(
                offsetX,
                offsetY + i * rowHeight - 1,
                offsetX + bitmapWidth * scale + 1,
                offsetY + i * rowHeight + 1,
                gridPaint
            )
        }
    }

    /**
     * Each destination corner moves outward by its offset fraction. With width 600, height 400
     * (scaled) and horizontalOffsets 0.1 on the left corners, top-left becomes (-60,-40) and
     * bottom-left (-60,440). The left edge grows taller and the right edge stays, giving a
     * perspective tilt.
     */
    private fun updateMatrix() {

        dstPoints = FloatArray(8)
        dstPoints[0] = (0f - horizontalOffsets[0] - verticalOffsets[0]) * bitmapWidth * scale
        dstPoints[1] = (0f - horizontalOffsets[1] - verticalOffsets[1]) * bitmapHeight * scale
        dstPoints[2] = (0f - horizontalOffsets[2] - verticalOffsets[2]) * bitmapWidth * scale
        dstPoints[3] = (1f + horizontalOffsets[3] + verticalOffsets[3]) * bitmapHeight * scale
        dstPoints[4] = (1f + horizontalOffsets[4] + verticalOffsets[4]) * bitmapWidth * scale
        dstPoints[5] = (1f + horizontalOffsets[5] + verticalOffsets[5]) * bitmapHeight * scale
        dstPoints[6] = (1f + horizontalOffsets[6] + verticalOffsets[6]) * bitmapWidth * scale
        dstPoints[7] = (0f - horizontalOffsets[7] - verticalOffsets[7]) * bitmapHeight * scale

        // Maps the source rectangle onto the destination quad in image-local coordinates. preScale
        // first turns bitmap pixels into those scaled units, then the translate places the result
        // in the view.
        matrix.setPolyToPoly(srcPoints, 0, dstPoints, 0, 4)
        matrix.preScale(zoomScale, zoomScale)
        matrix.postTranslate(translateX, translateY)
        // Pivots on the fitted image's center from offsetX and offsetY, not from translateX and
        // translateY, so the pivot stays put when the rotation zoom recenters the image.
        matrix.postRotate(
            rotation,
            offsetX + bitmapWidth * scale / 2,
            offsetY + bitmapHeight * scale / 2
        )
    }

    /**
     * The image is drawn first and the overlay at the origin on top, since the overlay is laid out
     * in view coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        if (bitmap != null && !bitmap!!.isRecycled) {
            canvas.drawBitmap(
                bitmap!!,
                matrix,
                bitmapPaint
            )
        }

        if (overlayBitmap != null && !overlayBitmap!!.isRecycled) {
            canvas.drawBitmap(overlayBitmap!!, 0f, 0f, null)
        }
    }

    /**
     * Consumes every event so the detector sees complete gestures, and invalidates each time so
     * overlay changes appear.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)

        invalidate()
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // Without a bitmap, no geometry is set up; setBitmap does not trigger this itself, so it
        // must be called before layout.
        if (bitmap == null || bitmap!!.isRecycled) {
            return
        }
        // Both ratios use the shorter side, so the image fits inside a square. For w=1080, h=1920
        // and a 4000×3000 bitmap, (1080-40)/4000 = 0.26 beats 1040/3000 ≈ 0.347, giving scale
        // 0.26.
        scale = if (w < h) {
            min(
                (w.toFloat() - padding) / bitmap!!.width,
                (w.toFloat() - padding) / bitmap!!.height
            )
        } else {
            min(
                (h.toFloat() - padding) / bitmap!!.width,
                (h.toFloat() - padding) / bitmap!!.height
            )
        }
        // Makes preScale in updateMatrix neutral, so the first matrix just fits and centers the
        // image.
        zoomScale = scale
        bitmapWidth = bitmap!!.width.toFloat()
        bitmapHeight = bitmap!!.height.toFloat()
        diagonal =
            scale * sqrt(bitmapWidth * bitmapWidth + bitmapHeight * bitmapHeight).toFloat()
        diagonalAngle = kotlin.math.atan((bitmapHeight / bitmapWidth).toDouble())

        offsetX = (viewWidth - bitmap!!.width * scale) / 2f
        offsetY = (viewHeight - bitmap!!.height * scale) / 2f

        translateX = offsetX
        translateY = offsetY

        createOverlayBitmap()

        // Corners in the same top-left, bottom-left, bottom-right, top-right order that
        // updateMatrix writes into dstPoints.
        srcPoints = floatArrayOf(
            0f,
            0f,
            0f,
            bitmapHeight * scale,
            bitmapWidth * scale,
            bitmapHeight * scale,
            bitmapWidth * scale,
            0f
        )
        dstPoints = floatArrayOf(
            0f,
            0f,
            0f,
            bitmapHeight * scale,
            bitmapWidth * scale,
            bitmapHeight * scale,
            bitmapWidth * scale,
            0f
        )
        updateMatrix()
    }

    /**
     * Nothing is saved when the superclass gives no state. The offset arrays are stored by
     * reference, and the degree saved is lastDegree.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        val customViewState = superState?.let { TransformViewState(it) }
        customViewState?.type = transformType
        customViewState?.degree = lastDegree

        customViewState?.horizontalOffsets = horizontalOffsets
        customViewState?.verticalOffsets = verticalOffsets

        customViewState?.translateX = translateX
        customViewState?.translateY = translateY
        customViewState?.rotation = rotation
        customViewState?.zoomScale = zoomScale

        return customViewState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The mode is restored right away. Geometry waits for layout, because updateMatrix needs
        // the scale and sizes from onSizeChanged.
        if (state is TransformViewState) {
            super.onRestoreInstanceState(state.superState)
            transformType = state.type
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                horizontalOffsets = state.horizontalOffsets
                verticalOffsets = state.verticalOffsets

                translateX = state.translateX
                translateY = state.translateY
                rotation = state.rotation
                zoomScale = state.zoomScale
                lastDegree = state.degree
                updateMatrix()
                invalidate()
            } else {
                // Layout-change listeners run after layout, so these values land after
                // onSizeChanged has reset them. The listener removes itself first so it applies
                // only once.
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                        horizontalOffsets = state.horizontalOffsets
                        verticalOffsets = state.verticalOffsets

                        translateX = state.translateX
                        translateY = state.translateY
                        rotation = state.rotation
                        zoomScale = state.zoomScale
                        lastDegree = state.degree
                        updateMatrix()
                        invalidate()
                    }
                })
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Normalizes the input: with maxDegree 45, an input of -15 gives -0.1, which pushes corners
     * out by 10% of the image size. At the maximum the push reaches 30%.
     */
    fun setDegree(newDegree: Double) {
        degree = ((newDegree / maxDegree).toFloat()) * 0.3f

        if (degree != lastDegree) {
            when (transformType) {
                // A negative value widens the left edge (top-left and bottom-left), a positive one
                // the right edge. Only this mode's array is replaced, so an existing vertical tilt
                // is kept.
                TransformationType.HORIZONTAL -> {
                    if (degree < 0) {
                        horizontalOffsets =
                            floatArrayOf(-degree, -degree, -degree, -degree, 0f, 0f, 0f, 0f)
                    } else {
                        horizontalOffsets =
                            floatArrayOf(0f, 0f, 0f, 0f, degree, degree, degree, degree)
                    }
                }

                // A negative value widens the bottom edge (bottom-left and bottom-right), a
                // positive one the top edge.
                TransformationType.VERTICAL -> {
                    if (degree < 0) {
                        verticalOffsets =
                            floatArrayOf(0f, 0f, -degree, -degree, -degree, -degree, 0f, 0f)
                    } else {
                        verticalOffsets =
                            floatArrayOf(degree, degree, 0f, 0f, 0f, 0f, degree, degree)
                    }
                }

                else -> {
                    // Uses the raw input as an angle in degrees, not the normalized value. The max
                    // below takes the rotated frame's bounding height, d·sin(α+θ) = h·cosθ +
                    // w·sinθ, and its width, w·cosθ + h·sinθ, each over the bitmap size; at θ=0 it
                    // gives h·scale/h = scale.
                    rotation = newDegree.toFloat()

                    // Zoom in so the rotated image still covers the whole frame
                    zoomScale = max(
                        (diagonal * sin(diagonalAngle + Math.toRadians(
                            abs(
                                rotation.toDouble()
                            )
                        ))) / bitmapHeight,
                        (diagonal * sin(
                            Math.PI / 2 - diagonalAngle + Math.toRadians(
                                abs(
                                    rotation.toDouble()
                                )
                            )
                        )) / bitmapWidth
                    ).toFloat()

                    // Re-centers the enlarged image in the view; at zero rotation it equals the
                    // offsets.
                    translateX = (viewWidth - bitmap!!.width * zoomScale) / 2f
                    translateY = (viewHeight - bitmap!!.height * zoomScale) / 2f
                }
            }


            // In rotation mode too, this stores the normalized value, not the angle.
            lastDegree = degree

            updateMatrix()

            invalidate()
        }
    }

    /**
     * Only stores the bitmap; nothing is measured or redrawn until the next onSizeChanged.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this@TransformView.bitmap = bitmap
    }

    /**
     * Must be set before setDegree, since setDegree divides by it.
     */
    fun setMaxDegree(maxDegree: Double) {
        this@TransformView.maxDegree = maxDegree
    }

    /**
     * Changes which branch later setDegree calls take; offsets and rotation already applied are
     * kept.
     */
    fun setStatus(state: TransformationType) {
        transformType = state
    }
}
