/*
 * Shows a bitmap scaled to fit the view and centred, with a crop frame the user resizes by touch,
 * and cuts the bitmap to that frame on request. The frame lives in bitmap pixels in cropRect.
 * resetMatrix builds matrix (bitmap to view) and inverseMatrix (view to bitmap); onDraw maps the
 * frame out through matrix, and onTouchEvent maps each move back through inverseMatrix before
 * dragCorner or dragEdge changes cropRect. Rotate and flip replace the bitmap and move cropRect by
 * the same mapping, so the frame keeps covering the same pixels. Listeners get a copy of the
 * rectangle after the setters, rotate, flip and the end of a drag.
 */
package com.elvalia.croprectlib.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.crop.DraggingState
import app.crop2.CroppedData
import app.crop5.getTouchedCorner
import app.crop5.getTouchedEdge
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.data.ModifyState
import com.elvalia.croprectlib.util.model.Corner
import com.elvalia.croprectlib.util.model.Edge
import kotlin.math.max
import kotlin.math.min

/**
 * Shows a bitmap fitted in the view with a crop rectangle over it. The user drags the rectangle's
 * corners and edges; an aspect ratio fixes its shape. Rotate and flip change the bitmap itself.
 * The crop rectangle is kept in bitmap pixels; [matrix] maps bitmap pixels to the view.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Called with the crop rectangle (bitmap pixels) after each change. */
    var onCropRectChanged: ((RectF) -> Unit)? = null

    private var bitmap: Bitmap? = null
    private val matrix = Matrix()
    private val inverseMatrix = Matrix()
    private val cropRect = RectF()
    private var aspectRatio = AspectRatio.ASPECT_FREE
    private var aspectMode = AspectMode.FREE
    private var draggingState: DraggingState = DraggingState.Idle
    /**
     * Set by transformBitmap and cleared only by setBitmap; getCroppedData uses it so that a
     * rotated or flipped bitmap counts as modified even when the frame covers all of it.
     */
    private var transformed = false

    private val density = resources.displayMetrics.density
    /**
     * touchRadius and minSize are view pixels; minBitmapSize turns minSize into bitmap pixels for
     * the drag helpers.
     */
    private val touchRadius = 24 * density
    private val minSize = 48 * density

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(140, 255, 255, 255)
        strokeWidth = density
    }

    /**
     * onTouchEvent feeds every event here before its own handling, so the taps of a double tap
     * also run the ACTION_DOWN and ACTION_UP branches.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            CropViewDoubleTapAction(this@CropView).invoke()
            return true
        }
    })

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        transformed = false
        // A null bitmap leaves cropRect, and the matrix (resetMatrix returns early), as they were.
        bitmap?.let { cropRect.set(0f, 0f, it.width.toFloat(), it.height.toFloat()) }
        applyAspectRatio()
        resetMatrix()
        notifyCropRect()
        invalidate()
    }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
        aspectMode = if (aspectRatio == AspectRatio.ASPECT_FREE) AspectMode.FREE else AspectMode.ASPECT
        // The frame is reset to the whole bitmap before the ratio is fitted, so the earlier crop
        // is dropped.
        bitmap?.let { cropRect.set(0f, 0f, it.width.toFloat(), it.height.toFloat()) }
        applyAspectRatio()
        notifyCropRect()
        invalidate()
    }

    /** Turns the bitmap 90 degrees clockwise; the crop rectangle turns with it. */
    fun rotate() {
        val source = bitmap ?: return
        // Read before transformBitmap, which swaps in the turned bitmap whose height is the old
        // width.
        val height = source.height.toFloat()
        transformBitmap(Matrix().apply { postRotate(90f) })
        // A turn maps a point (x, y) to (height - y, x), so the new left comes from the old
        // bottom. For example, a 300x200 bitmap with the whole frame (0, 0, 300, 200) becomes (0,
        // 0, 200, 300).
        cropRect.set(height - cropRect.bottom, cropRect.left, height - cropRect.top, cropRect.right)
        // A turned frame of ratio 4:3 has become 3:4, so it is refitted inside itself.
        applyAspectRatio()
        resetMatrix()
        notifyCropRect()
        invalidate()
    }

    /** Mirrors the bitmap left to right; the crop rectangle is mirrored with it. */
    fun flipHorizontal() {
        val source = bitmap ?: return
        val width = source.width.toFloat()
        transformBitmap(Matrix().apply { postScale(-1f, 1f) })
        // x becomes width - x, so left and right change places. On a 300-wide bitmap, (10, 0, 110,
        // 50) becomes (190, 0, 290, 50). Size is unchanged, so neither the ratio nor the matrix
        // needs redoing.
        cropRect.set(width - cropRect.right, cropRect.top, width - cropRect.left, cropRect.bottom)
        notifyCropRect()
        invalidate()
    }

    /** Mirrors the bitmap top to bottom; the crop rectangle is mirrored with it. */
    fun flipVertical() {
        val source = bitmap ?: return
        val height = source.height.toFloat()
        transformBitmap(Matrix().apply { postScale(1f, -1f) })
        cropRect.set(cropRect.left, height - cropRect.bottom, cropRect.right, height - cropRect.top)
        notifyCropRect()
        invalidate()
    }

    /** Fits the bitmap in the view again, centred. */
    fun resetMatrix() {
        val source = bitmap ?: return
        matrix.reset()
        // Before layout the view has no size; matrix stays at identity until onSizeChanged calls
        // this again.
        if (width == 0 || height == 0) return
        // The smaller factor fits the whole bitmap. A 3000x60 bitmap in a 1080x1920 view gives
        // scale 0.36, an image of 1080x21.6 and a downward shift of 949.2.
        val scale = min(width / source.width.toFloat(), height / source.height.toFloat())
        matrix.setScale(scale, scale)
        matrix.postTranslate((width - source.width * scale) / 2f, (height - source.height * scale) / 2f)
        // Must follow each matrix change, or touches map to the wrong bitmap pixels.
        matrix.invert(inverseMatrix)
    }

    /** The crop rectangle in bitmap pixels. */
    fun getCropRect(): RectF = RectF(cropRect)

    /** Starts from the given rectangle (bitmap pixels). */
    fun setCropRect(rect: RectF) {
        // Taken as is: neither clamped to the bitmap nor fitted to the ratio.
        cropRect.set(rect)
        notifyCropRect()
        invalidate()
    }

    /**
     * The bitmap cut to the crop rectangle, with the rectangle and whether anything was changed.
     */
    fun getCroppedData(): CroppedData {
        val source = bitmap ?: return CroppedData(null, ModifyState.UNMODIFIED, RectF())
        // The clamps keep at least one pixel and stay inside the bitmap; toInt truncates. A frame
        // (16.67, 0, 283.33, 200) on 300x200 cuts 267x200 from (16, 0).
        val left = cropRect.left.toInt().coerceIn(0, source.width - 1)
        val top = cropRect.top.toInt().coerceIn(0, source.height - 1)
        val right = cropRect.right.toInt().coerceIn(left + 1, source.width)
        val bottom = cropRect.bottom.toInt().coerceIn(top + 1, source.height)
        val isFull = left == 0 && top == 0 && right == source.width && bottom == source.height
        val modifyState = if (isFull && !transformed) ModifyState.UNMODIFIED else ModifyState.MODIFIED
        val cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top)
        return CroppedData(cropped, modifyState, RectF(cropRect))
    }

    private fun transformBitmap(transform: Matrix) {
        val source = bitmap ?: return
        // The new bitmap takes the transformed bounds, so a 90 degree turn swaps width and height.
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, transform, true)
        transformed = true
    }

    /** With a fixed ratio, the largest rectangle of that ratio centred in the current one. */
    private fun applyAspectRatio() {
        if (aspectMode != AspectMode.ASPECT) return
        val ratio = aspectRatio.widthRatio / aspectRatio.heightRatio
        val centerX = cropRect.centerX()
        val centerY = cropRect.centerY()
        // The width is kept unless the height it needs does not fit, and then the height is kept.
        // With ratio 2 on a 300x200 frame, the height is 150 and the frame becomes (0, 25, 300,
        // 175) about the same centre.
        var newWidth = cropRect.width()
        var newHeight = newWidth / ratio
        if (newHeight > cropRect.height()) {
            newHeight = cropRect.height()
            newWidth = newHeight * ratio
        }
        cropRect.set(
            centerX - newWidth / 2f,
            centerY - newHeight / 2f,
            centerX + newWidth / 2f,
            centerY + newHeight / 2f
        )
    }

    private fun notifyCropRect() {
        // A copy, so a listener cannot change the view's rectangle.
        onCropRectChanged?.invoke(RectF(cropRect))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the matrix needs refitting; cropRect is in bitmap pixels and stays valid.
        resetMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        canvas.drawBitmap(source, matrix, bitmapPaint)

        val frame = RectF()
        matrix.mapRect(frame, cropRect)
        val image = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        matrix.mapRect(image)

        // Four bands cover the image outside the frame: the top and bottom bands span the image's
        // width, the side bands only the frame's height, so no pixel is darkened twice. The area
        // outside the image is left as it is.
        canvas.drawRect(image.left, image.top, image.right, frame.top, maskPaint)
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, maskPaint)
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, maskPaint)
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, maskPaint)

        // i = 1 and 2 draw the lines at one and two thirds of the frame.
        for (i in 1..2) {
            val x = frame.left + frame.width() * i / 3f
            val y = frame.top + frame.height() * i / 3f
            canvas.drawLine(x, frame.top, x, frame.bottom, gridPaint)
            canvas.drawLine(frame.left, y, frame.right, y, gridPaint)
        }
        canvas.drawRect(frame, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // false with no bitmap, so the gesture goes elsewhere; otherwise true, so the view keeps
        // getting the MOVE and UP events.
        if (bitmap == null) return false
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val frame = RectF()
                matrix.mapRect(frame, cropRect)
                val corner = frame.getTouchedCorner(event, touchRadius)
                val edge = frame.getTouchedEdge(event, touchRadius)
                draggingState = when {
                    // A corner wins over an edge; dragEdge does not keep a ratio, so edges are
                    // only taken in free mode.
                    corner != Corner.NONE -> DraggingState.DraggingCorner(corner)
                    edge != Edge.NONE && aspectMode == AspectMode.FREE -> DraggingState.DraggingEdge(edge)
                    else -> DraggingState.Idle
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val point = floatArrayOf(event.x, event.y)
                // The drag helpers work in bitmap pixels.
                inverseMatrix.mapPoints(point)
                when (val state = draggingState) {
                    is DraggingState.DraggingCorner -> dragCorner(state.corner, point[0], point[1])
                    is DraggingState.DraggingEdge -> dragEdge(state.edge, point[0], point[1])
                    else -> return true
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Moves only redraw; the listener hears of a drag once, at its end.
                if (draggingState != DraggingState.Idle) notifyCropRect()
                draggingState = DraggingState.Released
            }
        }
        return true
    }

    private fun minBitmapSize(): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        // matrix only scales and translates, so MSCALE_X is the fit scale. At scale 0.36 with
        // density 3, 144 view pixels become 400 bitmap pixels. The floor keeps the division
        // finite.
        return minSize / max(values[Matrix.MSCALE_X], 0.0001f)
    }

    private fun dragEdge(edge: Edge, x: Float, y: Float) {
        val source = bitmap ?: return
        val minimum = minBitmapSize()
        when (edge) {
            // The max and min keep each range's lower end at or below its upper end, which
            // coerceIn requires. When the minimum is larger than the room left, the edge stops at
            // the bitmap border instead.
            Edge.LEFT -> cropRect.left = x.coerceIn(0f, max(0f, cropRect.right - minimum))
            Edge.RIGHT -> cropRect.right = x.coerceIn(min(cropRect.left + minimum, source.width.toFloat()), source.width.toFloat())
            Edge.TOP -> cropRect.top = y.coerceIn(0f, max(0f, cropRect.bottom - minimum))
            Edge.BOTTOM -> cropRect.bottom = y.coerceIn(min(cropRect.top + minimum, source.height.toFloat()), source.height.toFloat())
            Edge.NONE -> Unit
        }
    }

    /** Moves one corner; the opposite corner stays. A fixed ratio takes its height from the width. */
    private fun dragCorner(corner: Corner, x: Float, y: Float) {
        val source = bitmap ?: return
        val minimum = minBitmapSize()
        // The anchor is the opposite corner, which stays put; toLeft and toTop say on which side
        // of it the frame grows.
        val anchorX = if (corner == Corner.TOP_LEFT || corner == Corner.BOTTOM_LEFT) cropRect.right else cropRect.left
        val anchorY = if (corner == Corner.TOP_LEFT || corner == Corner.TOP_RIGHT) cropRect.bottom else cropRect.top
        val toLeft = anchorX == cropRect.right
        val toTop = anchorY == cropRect.bottom
        val maxWidth = if (toLeft) anchorX else source.width - anchorX
        val maxHeight = if (toTop) anchorY else source.height - anchorY
        // Sizes are clamped between the room up to the bitmap border and the minimum, or less if
        // there is less room. For a 3000x60 bitmap with the bottom-right corner dragged to x =
        // 1500, the anchor is (0, 0), the width is 1500 and the height range is [60, 60], so the
        // height is 60.
        var newWidth = (if (toLeft) anchorX - x else x - anchorX).coerceIn(min(minimum, maxWidth), maxWidth)
        var newHeight = (if (toTop) anchorY - y else y - anchorY).coerceIn(min(minimum, maxHeight), maxHeight)
        if (aspectMode == AspectMode.ASPECT) {
            val ratio = aspectRatio.widthRatio / aspectRatio.heightRatio
            // The height follows the width; if it would cross the border, the height is capped and
            // the width follows it.
            newHeight = newWidth / ratio
            if (newHeight > maxHeight) {
                newHeight = maxHeight
                newWidth = newHeight * ratio
            }
        }
        val left = if (toLeft) anchorX - newWidth else anchorX
        val top = if (toTop) anchorY - newHeight else anchorY
        cropRect.set(left, top, left + newWidth, top + newHeight)
    }

    override fun onSaveInstanceState(): Parcelable {
        // The bitmap and transformed are not saved.
        return CropViewState(super.onSaveInstanceState()!!).also {
            it.matrix = Matrix(matrix)
            it.cropRect = RectF(cropRect)
            it.aspectRatio = aspectRatio
            it.aspectMode = aspectMode
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CropViewState) {
            super.onRestoreInstanceState(state.superState)
            aspectRatio = state.aspectRatio
            aspectMode = state.aspectMode
            // A later setBitmap with a bitmap resets cropRect to the whole bitmap, so the restored
            // frame only lasts if no bitmap is set after this.
            cropRect.set(state.cropRect)
            invalidate()
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
