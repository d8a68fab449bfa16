/*
 * A horizontal scale picker for one angle within ±20 degrees. A tick strip three times the view
 * width is drawn once into a bitmap, then slid sideways under a fixed center selector as the user
 * drags. The drag moves a pixel offset, and the angle is the offset's distance from the centered
 * position divided by 25 pixels per degree; it is reported to a listener. Three separate angles
 * are kept, one per transformation type, and setStatus swaps the active one in and out.
 * setupBitmap must run, through onSizeChanged, before drawing or applying restored state, since it
 * creates the bitmap and selector and resets the offset to center.
 */
package com.elvalia.imagetransformlib.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import resources.R
import com.elvalia.imagetransformlib.ui.TransformationType
import kotlin.math.abs

class AngleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Cached
    private lateinit var selectorRect: RectF
    /**
     * Three view widths wide, so the scale can slide one full view width either way; it is rebuilt
     * on every size change.
     */
    private lateinit var bitmap: Bitmap

    // Params
    private var offset = 0f
    /**
     * Offset at which the bitmap's middle (the 0 mark) sits under the view center. It equals minus
     * the view width, e.g. -1200 / 2 + 400 / 2 = -400 for a 400-px view.
     */
    private var centerOffset = 0f

    /**
     * Per-type angles. angle holds the live value for the current transformationType, and that
     * type's own slot is only written when setStatus switches away from it.
     */
    private var verticalAngle = 0.0
    private var horizontalAngle = 0.0
    private var rotateAngle = 0.0
    private var angle = 0.0
    /**
     * Last value sent from onScroll, so scroll events that leave the angle unchanged are not
     * reported again.
     */
    private var savedAngle = 0.0

    // Listener
    private var listener: OnAngleChangedListener? = null

    // Constants
    private val stepWidth = 25f

    // Paints
    private val tickPaint = TickPaint()
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = resources.getColor(R.color.lightBlue)
    }
    private val textPaint = TextPaint2()

    /**
     * Max Angle
     */
    val maxDegree = 20.0

    private var transformationType = TransformationType.HORIZONTAL

    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // distanceX is the previous x minus the current x, so negating it moves the strip
                // with the finger.
                offset += -distanceX
                // Clamp to centerOffset ± 20 * 25 = ±500 px, i.e. angles -20..20; for a 400-px
                // view the offset stays within -900..100.
                if (offset > centerOffset + maxDegree * stepWidth) {
                    offset = (centerOffset + maxDegree * stepWidth).toFloat()
                } else if (offset < centerOffset + -maxDegree * stepWidth) {
                    offset = (-maxDegree * stepWidth + centerOffset).toFloat()
                }
                // The angle is only recomputed while a listener is set, and only a change from the
                // last reported value is sent.
                if (listener != null) {
                    computeAngle()
                    if (angle != savedAngle) {
                        listener?.onAngleChanged(angle)
                        savedAngle = angle
                    }
                }
                if (e1 == null || e2 == null) return false
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })

    /**
     * Text size comes from the AngleView_textSize attribute, defaulting to 30 px; the typed array
     * is recycled once read.
     */
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AngleView)
            textPaint.textSize = array.getDimensionPixelSize(
                R.styleable.AngleView_textSize,
                30
            ).toFloat()

            array.recycle()
        }
    }

    fun setOnAngleDetectorListener(listener: OnAngleChangedListener) {
        this.listener = listener
    }

    /**
     * Draws the strip shifted by offset, then the fixed selector bar over the view center; both
     * lateinit fields come from setupBitmap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawBitmap(bitmap, offset, 0f, null)
        canvas?.drawRect(selectorRect, selectorPaint)
    }

    /**
     * Returns null when the superclass gives no state; otherwise the offset, every angle field and
     * the type are copied.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = superState?.let { AngleViewState(it) }

        state?.offset = offset
        state?.verticalAngle = verticalAngle
        state?.horizontalAngle = horizontalAngle
        state?.rotateAngle = rotateAngle
        state?.angle = angle
        state?.savedAngle = savedAngle
        state?.transformationType = transformationType
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is AngleViewState) {
            super.onRestoreInstanceState(state.superState)

            this.transformationType = state.transformationType

            // onSizeChanged resets the offset to center during layout, so values applied before
            // the first or a pending layout would be overwritten; restoring is deferred to the
            // next layout pass instead.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // One-shot: the listener removes itself before applying the state.
                        view.removeOnLayoutChangeListener(this)

                        this@AngleView.offset = state.offset
                        this@AngleView.verticalAngle = state.verticalAngle
                        this@AngleView.horizontalAngle = state.horizontalAngle
                        this@AngleView.rotateAngle = state.rotateAngle
                        this@AngleView.angle = state.angle
                        this@AngleView.savedAngle = state.savedAngle

                        // The consumer is told the restored angle so it matches the view.
                        listener?.onAngleChanged(this@AngleView.angle)
                        invalidate()
                    }
                })
            } else {
                this.offset = state.offset
                this.verticalAngle = state.verticalAngle
                this.horizontalAngle = state.horizontalAngle
                this.rotateAngle = state.rotateAngle
                this.angle = state.angle
                this.savedAngle = state.savedAngle

                listener?.onAngleChanged(angle)
                invalidate()
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Every size change rebuilds the strip and recenters the scale, dropping the current position.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupBitmap(w, h)
    }

    /**
     * Always consumes the event so the detector keeps receiving the whole gesture, and redraws
     * after each one.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        invalidate()
        return true
    }

    /**
     * Dragging right raises offset and gives a negative angle: with centerOffset -400, offset -300
     * yields (-400 + 300) / 25 = -4.
     */
    private fun computeAngle() {
        angle = ((centerOffset - offset) / stepWidth).toDouble()
    }

    /**
     * Inverse of computeAngle: angle 4 with centerOffset -400 gives offset -400 - 100 = -500.
     */
    private fun updateOffset() {
        offset = (centerOffset - angle * stepWidth).toFloat()
        invalidate()
    }

    /**
     * The bitmap's center is placed at viewWidth / 2 on screen. The selector is a 6-px wide bar
     * spanning one third to five sixths of the height, the same band as the long ticks.
     */
    private fun setupBitmap(viewWidth: Int, viewHeight: Int) {
        bitmap = Bitmap.createBitmap(3 * viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        centerOffset = (-bitmap.width / 2f + viewWidth / 2f).toFloat()
        offset = centerOffset

        selectorRect = RectF(
            (viewWidth / 2).toFloat() - 3,
            bitmap.height / 3f,
            (viewWidth / 2).toFloat() + 3,
            5 * bitmap.height / 6f
        )

        val canvas = Canvas(bitmap)

        // Ticks are drawn for i in 0..50, mirrored at ±i * 25 px from center; marks beyond the
        // bitmap's half width (1.5 view widths) land outside it.
        val rightLimit = maxDegree.toInt() + 30

        for (i in 0..rightLimit) {
            // Every 10th step gets a full-height tick plus either a dot at 0 or mirrored labels i
            // and -i, the labels only for 10 and 20, the range scrolling allows.
            if (i % 10 == 0) {
                when {
                    i == 0 -> canvas.drawCircle(bitmap.width / 2f, 20f, 5f, tickPaint)
                    i != 0 && i <= maxDegree -> {
                        // Labels are nudged 2 px left of their tick.
                        val smallCorrection = 2f
                        canvas.drawText(
                            "$i", (bitmap.width / 2f - smallCorrection + i * stepWidth), 25f,
                            textPaint
                        )
                        canvas.drawText(
                            "-$i",
                            (bitmap.width / 2f - smallCorrection - i * stepWidth),
                            25f,
                            textPaint
                        )
                    }
                }
                canvas.drawRect(
                    bitmap.width / 2f - 0.5f + i * stepWidth,
                    bitmap.height / 3f,
                    bitmap.width / 2f + 0.5f + i * stepWidth,
                    5 * bitmap.height / 6f,
                    tickPaint
                )

                canvas.drawRect(
                    bitmap.width / 2f - 0.5f - i * stepWidth,
                    bitmap.height / 3f,
                    bitmap.width / 2f + 0.5f - i * stepWidth,
                    5 * bitmap.height / 6f,
                    tickPaint
                )

            } else if (i % 5 == 0) {
                // Every 5th step gets a medium tick, inset 10 px at top and bottom.
                canvas.drawRect(
                    bitmap.width / 2f - 0.5f + i * stepWidth,
                    bitmap.height / 3f + 10f,
                    bitmap.width / 2f + 0.5f + i * stepWidth,
                    5 * bitmap.height / 6f - 10f,
                    tickPaint
                )

                canvas.drawRect(
                    bitmap.width / 2f - 0.5f - i * stepWidth,
                    bitmap.height / 3f + 10f,
                    bitmap.width / 2f + 0.5f - i * stepWidth,
                    5 * bitmap.height / 6f - 10f,
                    tickPaint
                )
            } else {
                // Remaining steps get the shortest ticks, inset 15 px.
                canvas.drawRect(
                    bitmap.width / 2f - 0.5f + i * stepWidth,
                    bitmap.height / 3f + 15f,
                    bitmap.width / 2f + 0.5f + i * stepWidth,
                    5 * bitmap.height / 6f - 15f,
                    tickPaint
                )

                canvas.drawRect(
                    bitmap.width / 2f - 0.5f - i * stepWidth,
                    bitmap.height / 3f + 15f,
                    bitmap.width / 2f + 0.5f - i * stepWidth,
                    5 * bitmap.height / 6f - 15f,
                    tickPaint
                )
            }
        }
    }

    /**
     * True if any stored angle is nonzero. The current type's slot may still hold an older value,
     * since angle carries the live one.
     */
    fun hasAnyAngle(): Boolean {
        return !(verticalAngle == 0.0 && horizontalAngle == 0.0 && rotateAngle == 0.0 && angle == 0.0)
    }

    /**
     * Each branch stores the live angle in the old type's slot, loads the new type's slot into
     * angle, moves the strip and notifies the listener. A null, unchanged or other type matches no
     * branch and changes nothing.
     */
    fun setStatus(newStatus: TransformationType?) {
        val oldStatus = transformationType
        when {
            oldStatus == TransformationType.HORIZONTAL && newStatus == TransformationType.VERTICAL -> {
                transformationType = newStatus
                horizontalAngle = angle
                angle = verticalAngle
                updateOffset()
                listener?.onAngleChanged(angle)
            }
            oldStatus == TransformationType.VERTICAL && newStatus == TransformationType.HORIZONTAL -> {
                transformationType = newStatus
                verticalAngle = angle
                angle = horizontalAngle
                updateOffset()
                listener?.onAngleChanged(angle)
            }
            oldStatus == TransformationType.HORIZONTAL && newStatus == TransformationType.ROTATE -> {
                transformationType = newStatus
                horizontalAngle = angle
                angle = rotateAngle
                updateOffset()
                listener?.onAngleChanged(angle)
            }
            oldStatus == TransformationType.VERTICAL && newStatus == TransformationType.ROTATE -> {
                transformationType = newStatus
                verticalAngle = angle
                angle = rotateAngle
                updateOffset()
                listener?.onAngleChanged(angle)
            }
            oldStatus == TransformationType.ROTATE && newStatus == TransformationType.HORIZONTAL -> {
                transformationType = newStatus
                rotateAngle = angle
                angle = horizontalAngle
                updateOffset()
                listener?.onAngleChanged(angle)
            }
            oldStatus == TransformationType.ROTATE && newStatus == TransformationType.VERTICAL -> {
                transformationType = newStatus
                rotateAngle = angle
                angle = verticalAngle
                updateOffset()
                listener?.onAngleChanged(angle)
            }
        }
    }

    /**
     * Animates the strip back to center, recomputing and reporting the angle on each frame.
     * Duration is 10 ms per whole degree: angle -12.7 truncates to -12 and gives 120 ms, and under
     * one degree it is 0 ms.
     */
    fun animateOffset() {
        val animator = ValueAnimator.ofFloat(offset, centerOffset).apply {
            duration = abs(10L * angle.toLong())
        }

        animator.addUpdateListener {
            offset = it.animatedValue as Float
            computeAngle()
            listener?.let { listener ->
                listener.onAngleChanged(angle)
                invalidate()
            }
        }

        animator.start()
    }

    /**
     * Receives the angle in degrees, negative when the strip was dragged right of center.
     */
    interface OnAngleChangedListener {
        fun onAngleChanged(degrees: Double)
    }
}
