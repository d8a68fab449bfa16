package com.elvalia.segmentationuilib.util.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.hint.FingerHint
import app.hint.SingleFingerHint

/**
 * Draws the finger hint of the current segmentation tab over the editor until the user touches it.
 */
class OnboardingGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var onBoardType: OnBoardType? = null
    private val bounds = RectF()

    private val gestureMap = hashMapOf<OnBoardType, FingerHint>(
        Pair(OnBoardType.MOTION, SingleFingerHint(context) { invalidate() })
    )

    fun setOnboardingState(onBoardType: OnBoardType) {
        this.onBoardType?.let { gestureMap[it]?.stop() }
        this.onBoardType = onBoardType
        gestureMap[onBoardType]?.start()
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
        gestureMap.values.forEach { it.onBoundsChanged(bounds) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // The first touch ends the hint; the touch itself goes on to the views below.
        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
            onBoardType?.let { gestureMap[it]?.stop() }
            onBoardType = null
            invalidate()
        }
        return false
    }
}
