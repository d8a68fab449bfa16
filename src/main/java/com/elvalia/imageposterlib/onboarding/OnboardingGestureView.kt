package com.elvalia.imageposterlib.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.welmeria.DoubleFingerAnimation
import app.welmeria.FingerAnimation

/**
 * Draws the two-finger hint (move, pinch, rotate the person) over the poster until it is touched.
 */
class OnboardingGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var onBoardType: OnBoardType? = null
    private val bounds = RectF()

    private val gestureMap = hashMapOf<OnBoardType, FingerAnimation>(
        Pair(OnBoardType.IMAGE_POSTER, DoubleFingerAnimation(context) { invalidate() })
    )

    fun show(type: OnBoardType) {
        hide()
        onBoardType = type
        gestureMap[type]?.start()
    }

    fun hide() {
        onBoardType?.let { gestureMap[it]?.stop() }
        onBoardType = null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        gestureMap.values.forEach { it.stop() }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        onBoardType?.let { gestureMap[it]?.draw(canvas) }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        gestureMap.values.forEach { it.setBounds(bounds) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // The first touch ends the hint; the touch itself goes on to the poster below.
        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
            hide()
        }
        return false
    }
}
