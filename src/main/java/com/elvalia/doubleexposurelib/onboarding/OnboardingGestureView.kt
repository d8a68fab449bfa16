/*
 * Shows a gesture hint for the selected onboarding type until the user first touches the view.
 * Setting boardType resets the matching renderer while onboarding is not yet complete.
 * onSizeChanged gives every renderer the full view bounds, onDraw paints the renderer for the
 * current type, and a touch-down records completion and releases that renderer.
 */
package com.elvalia.doubleexposurelib.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import alrevo.CanvasRenderer
import alrevo.FingerHintDrawer
import app.common.UnitType

class OnboardingGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val prefs = OnboardingPreferences(context)
    private val bounds = RectF()
    var boardType : OnBoardType? = null
        set(value) {
            field = value
            if (!prefs.isComplete()) {
                // Only DOUBLE_EXPOSURE has a renderer, so any other or null type draws nothing and
                // is never reset or released.
                gestureViews[value]?.reset()
            }
        }
    private val gestureViews = HashMap<OnBoardType, CanvasRenderer>().apply {
        // The renderer's callback invalidates the view, so each frame it requests is redrawn
        // through onDraw.
        put(OnBoardType.DOUBLE_EXPOSURE, FingerHintDrawer(context) { invalidate(); UnitType.INSTANCE })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        gestureViews[boardType]?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        gestureViews.forEach {
            it.value.setBounds(bounds)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            boardType?.let { type ->
                prefs.complete()
                gestureViews[type]?.release()
            }
        }
        // Returning false leaves the touch-down unconsumed, so the view gets no further events of
        // that gesture.
        return false
    }
}
