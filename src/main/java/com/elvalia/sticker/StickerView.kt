/*
 * Shows one sticker and turns touch gestures into changes of its BaseData. canvasMatrix holds
 * drag, scale and rotation, while xPos and yPos place the bitmap before that matrix applies. A new
 * sticker is centred at its first sized layout. On touch-down the gesture mode is chosen from the
 * selected icons and the sticker's area, and the matrix is snapshotted. Moves then update the
 * matrix, and touch-up either removes the view or reports the data to touchUpListener.
 */
package com.elvalia.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewGroup
import com.elvalia.canvastext.BaseData
import com.elvalia.canvastext.CanvasTextView
import com.elvalia.canvastext.DecorateView
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * One sticker over the image: its bitmap is drawn at (xPos, yPos) through the data's canvas matrix.
 * Dragging moves it, the scale icon (bottom right) scales and rotates it about its centre, and the
 * remove icon (top left) removes it. The view fills its parent; touches outside the sticker pass on.
 */
@SuppressLint("ViewConstructor")
open class StickerView(
    context: Context,
    val stickerBitmap: Bitmap,
    data: BaseData?,
    private val removeIcon: Bitmap?,
    private val scaleIcon: Bitmap?,
    val drawableRes: Int,
    val filePath: String?,
    needsRefresh: Boolean
) : DecorateView(context) {

    /**
     * Without given data the sticker starts from a fresh BaseData and is placed by onSizeChanged;
     * given data keeps its saved position.
     */
    override val data: BaseData = data ?: BaseData()

    /** True until the first layout has placed a new sticker in the middle of its parent. */
    private var needsPlacing = data == null

    val stickerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private var selectedListener: CanvasTextView.TextAndStickerSelectedListener? = null

    private var touchMode = TOUCH_NONE
    private val lastTouch = PointF()
    private val startMatrix = Matrix()
    private var startDistance = 0f
    private var startAngle = 0f

    init {
        this.needsRefresh = needsRefresh
    }

    fun setTextAndStickerSelectedListener(listener: CanvasTextView.TextAndStickerSelectedListener) {
        selectedListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs once, at the first non-zero size. Example: a 1080x1920 view and a 200x100 sticker
        // give xPos 440 and yPos 910, in coordinates before canvasMatrix applies.
        if (needsPlacing && w > 0 && h > 0) {
            needsPlacing = false
            data.xPos = (w - stickerBitmap.width) / 2f
            data.yPos = (h - stickerBitmap.height) / 2f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A recycled bitmap cannot be drawn, so nothing is drawn then, icons included.
        if (stickerBitmap.isRecycled) return
        canvas.save()
        canvas.concat(data.canvasMatrix)
        canvas.drawBitmap(stickerBitmap, data.xPos, data.yPos, stickerPaint)
        canvas.restore()

        if (isSelected) {
            // Icons sit at the mapped corners but are drawn without the matrix, so they stay
            // upright and unscaled. Indices 0 and 1 are the top left corner, 4 and 5 the bottom
            // right.
            val corners = corners()
            removeIcon?.let { canvas.drawBitmap(it, corners[0] - it.width / 2f, corners[1] - it.height / 2f, null) }
            scaleIcon?.let { canvas.drawBitmap(it, corners[4] - it.width / 2f, corners[5] - it.height / 2f, null) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = corners()
                // Icons are tested before the body, and only on a selected sticker, so an icon
                // overlapping the sticker wins.
                touchMode = when {
                    isSelected && isNear(event, corners[0], corners[1], removeIcon) -> TOUCH_REMOVE
                    isSelected && isNear(event, corners[4], corners[5], scaleIcon) -> TOUCH_SCALE
                    isInside(event.x, event.y) -> TOUCH_DRAG
                    else -> TOUCH_NONE
                }
                // Returning false on ACTION_DOWN means this view gets no more events of the
                // gesture, so the touch passes to the views below.
                if (touchMode == TOUCH_NONE) {
                    isSelected = false
                    return false
                }
                isSelected = true
                selectedListener?.onStickerSelected(this)
                lastTouch.set(event.x, event.y)
                // Scaling and rotation are measured against this snapshot and against the touch's
                // distance and angle from the centre at touch-down.
                startMatrix.set(data.canvasMatrix)
                val center = center()
                startDistance = hypot(event.x - center.x, event.y - center.y)
                startAngle = angle(center, event.x, event.y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchMode == TOUCH_DRAG) {
                    // Dragging adds the movement since the last event.
                    data.canvasMatrix.postTranslate(event.x - lastTouch.x, event.y - lastTouch.y)
                    lastTouch.set(event.x, event.y)
                } else if (touchMode == TOUCH_SCALE && startDistance > 0f) {
                    // Each move rebuilds from the snapshot, so rounding errors do not build up.
                    // Example: a start distance of 100 and a current one of 150 give scale 1.5,
                    // and an angle going from 10° to 40° adds a 30° turn. A startDistance of 0
                    // (touch exactly on the centre) would divide by zero, so that case is skipped.
                    val center = center(startMatrix)
                    val scale = hypot(event.x - center.x, event.y - center.y) / startDistance
                    data.canvasMatrix.set(startMatrix)
                    data.canvasMatrix.postScale(scale, scale, center.x, center.y)
                    data.canvasMatrix.postRotate(angle(center, event.x, event.y) - startAngle, center.x, center.y)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture does not remove the sticker; every other gesture end reports
                // the data.
                if (touchMode == TOUCH_REMOVE && event.actionMasked == MotionEvent.ACTION_UP) {
                    (parent as? ViewGroup)?.removeView(this)
                } else {
                    touchUpListener?.invoke(data)
                }
                touchMode = TOUCH_NONE
            }
        }
        return true
    }

    /** Screen corners of the sticker: top left, top right, bottom right, bottom left (x, y pairs). */
    private fun corners(matrix: Matrix = data.canvasMatrix): FloatArray {
        val left = data.xPos
        val top = data.yPos
        val right = left + stickerBitmap.width
        val bottom = top + stickerBitmap.height
        val points = floatArrayOf(left, top, right, top, right, bottom, left, bottom)
        matrix.mapPoints(points)
        return points
    }

    private fun center(matrix: Matrix = data.canvasMatrix): PointF {
        val points = floatArrayOf(data.xPos + stickerBitmap.width / 2f, data.yPos + stickerBitmap.height / 2f)
        matrix.mapPoints(points)
        return PointF(points[0], points[1])
    }

    private fun angle(center: PointF, x: Float, y: Float): Float =
        Math.toDegrees(atan2((y - center.y).toDouble(), (x - center.x).toDouble())).toFloat()

    private fun isInside(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // Touches are mapped back into the sticker's own space. A matrix that cannot be inverted,
        // such as one with zero scale, counts as outside.
        if (!data.canvasMatrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] >= data.xPos && point[0] <= data.xPos + stickerBitmap.width &&
                point[1] >= data.yPos && point[1] <= data.yPos + stickerBitmap.height
    }

    private fun isNear(event: MotionEvent, x: Float, y: Float, icon: Bitmap?): Boolean {
        // The hit radius is the icon width with a 24 px floor, which also applies when the icon is
        // null.
        val radius = (icon?.width ?: 0).coerceAtLeast(24)
        return hypot(event.x - x, event.y - y) <= radius
    }

    private companion object {
        const val TOUCH_NONE = 0
        const val TOUCH_DRAG = 1
        const val TOUCH_SCALE = 2
        const val TOUCH_REMOVE = 3
    }
}
