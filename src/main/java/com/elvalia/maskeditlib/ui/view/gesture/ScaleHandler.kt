/*
 * Feeds touch events to the platform ScaleGestureDetector and forwards pinch updates to a
 * listener. A pinch may start only when the current gesture is not already drawing. When a pinch
 * starts, the callback reports SCALE to the owner, which changes the motion type shared with the
 * other handlers.
 */
package com.elvalia.maskeditlib.ui.view.gesture

import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector

class ScaleHandler(context: Context, private val listener: ScaleListener) {

    private val detector: ScaleGestureDetector

    private var motionType = MotionType.NONE

    var callback: ((MotionType) -> Unit)? = null

    init {
        detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                listener.onScale(detector)
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                if (motionType == MotionType.DRAW) {
                    // Returning false rejects this pinch, so the detector sends no onScale calls
                    // for it.
                    return false
                }
                callback?.invoke(MotionType.SCALE)
                return super.onScaleBegin(detector)
            }
        })
    }

    fun handleTouch(ev: MotionEvent, drawMatrix: Matrix, motionType: MotionType) {
        // This is stored before the event is passed on because onScaleBegin, which onTouchEvent
        // may call, reads it.
        this.motionType = motionType
        detector.onTouchEvent(ev)
    }

    interface ScaleListener {
        fun onScale(detector: ScaleGestureDetector?)
    }
}
