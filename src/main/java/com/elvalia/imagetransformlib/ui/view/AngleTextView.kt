/*
 * Draws a rounded, outlined box that shows an angle with a degree sign, plus a reset icon inside a
 * circle at its right end, and reports taps through OnResetListener. Sizes come from XML
 * attributes read once at construction. onSizeChanged then builds the border rectangle and scales
 * the reset bitmap to the circle, and onDraw paints them whenever the text is not "0.0". setText
 * formats the angle and redraws. onTouchEvent recolors the border and circle while pressed and
 * calls the listener when the finger lifts inside the border.
 */
package com.elvalia.imagetransformlib.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import resources.ColorIds
import app.resources4.DrawableIds
import resources.StyleableIds

class AngleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnResetListener {
        fun onReset()
    }

    private var resetListener: OnResetListener? = null
    private var circleRadius: Float = 0F
    private var textWidth: Float = 0F

    private val backgroundPaint = object : Paint(Paint.ANTI_ALIAS_FLAG) {
        init {
            color = Color.WHITE
            style = Style.STROKE
            strokeWidth = 3f
        }
    }
    private val textPaint = object : Paint(Paint.ANTI_ALIAS_FLAG) {
        init {
            color = Color.WHITE
        }
    }
    private val bitmapPaint = object : Paint(Paint.ANTI_ALIAS_FLAG) {}

    private lateinit var rect: RectF
    private var text: String = "0.0"
    private lateinit var resetImage: Bitmap
    private val circlePaint = object : Paint(Paint.ANTI_ALIAS_FLAG) {
        init {
            color = Color.WHITE
            style = Style.STROKE
        }
    }

    init {
        loadAttributes(attrs = attrs)
    }

    /**
     * With no attributes this returns early, so the radius and text width stay 0 and the text size
     * keeps the Paint default. Each default passed below is a raw pixel count, used only when its
     * attribute is absent.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val typed = context.obtainStyledAttributes(attrs, StyleableIds.AngleTextView)

        circleRadius = typed.getDimensionPixelSize(
            StyleableIds.AngleTextView_circleRadius,
            18
        ).toFloat()

        textPaint.textSize = typed.getDimensionPixelSize(
            StyleableIds.AngleTextView_textSize,
            30
        ).toFloat()

        textWidth = typed.getDimensionPixelSize(
            StyleableIds.AngleTextView_textWidth,
            20
        ).toFloat()

        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // line.
        typed.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the exact string "0.0" hides the drawing. setText stores that string only for the
        // input "-0.0", because every other value comes back formatted with two decimals.
        if (text == "0.0") {
            return
        }

        // rect and resetImage are lateinit and assigned only in onSizeChanged, so drawing any
        // other text needs a size change to have happened first.
        canvas?.drawRoundRect(rect, 30f, 30f, backgroundPaint)
        // The baseline starts 10 px left of center and 10 px below it. With the Paint's default
        // left alignment, the text runs rightward from there rather than being centered.
        canvas?.drawText("$text°", width / 2f - 10, height / 2f + 10, textPaint)
        canvas?.drawCircle(width - 30f, height / 2f, circleRadius, circlePaint)

        // Placing the top-left corner at the circle center minus the radius lays the 2r-square
        // bitmap exactly over the circle, whose center sits 30 px from the right edge.
        canvas?.drawBitmap(
            resetImage,
            width - 30f - circleRadius,
            height / 2f - circleRadius,
            bitmapPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The 3 px inset keeps the 3 px border stroke inside the view, since a stroke is centered
        // on the rectangle's edge.
        rect = RectF(3f, 3f, w - 3f, h - 3f)
        resetImage = BitmapFactory.decodeResource(resources, DrawableIds.ic_reset)
        // The bitmap is scaled to twice the radius, so a radius of 18 px gives a 36 by 36 bitmap.
        // The resource is decoded again on every size change.
        resetImage = Bitmap.createScaledBitmap(
            resetImage,
            circleRadius.toInt() * 2, circleRadius.toInt() * 2, true
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Highlight while pressed or dragged inside the view, reset to white otherwise
        if (event?.action == MotionEvent.ACTION_DOWN) {
            circlePaint.color = resources.getColor(ColorIds.lightBlue)
            backgroundPaint.color = circlePaint.color
        } else if (event?.action == MotionEvent.ACTION_MOVE) {

            if (rect.contains(event.x, event.y)) {
                circlePaint.color = resources.getColor(ColorIds.lightBlue)
                backgroundPaint.color = circlePaint.color
            } else {
                circlePaint.color = Color.WHITE
                backgroundPaint.color = Color.WHITE
            }
        } else {
            // ACTION_UP, ACTION_CANCEL and any other action reach this branch, so the colors
            // return to white when the gesture ends.
            circlePaint.color = Color.WHITE
            backgroundPaint.color = Color.WHITE
        }

        // A lift anywhere inside the inset rectangle triggers the reset, not only a lift on the
        // circle. A drag that ends outside it does not.
        if (event?.action == MotionEvent.ACTION_UP) {
            if (rect.contains(event.x, event.y)) {
                resetListener?.onReset()
            }
        }

        invalidate()
        // Returning true claims the gesture from ACTION_DOWN onward, which lets the later MOVE and
        // UP events reach this method.
        return true
    }

    fun setOnResetListener(listener: OnResetListener) {
        this.resetListener = listener
    }

    fun setText(value: String) {
        text = if (value == "-0.0") {
            "0.0"
        } else {
            String.format("%.2f", value.toDouble())
        }
        invalidate()
    }
}
