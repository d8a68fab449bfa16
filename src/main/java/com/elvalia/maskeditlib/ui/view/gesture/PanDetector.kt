/*
 * Turns the movement of one tracked pointer into pan offsets while the gesture is zoom or scale;
 * each offset is the change since the previous event, in screen pixels. The pointer is kept by id
 * rather than by index, because indexes shift as fingers go down and up. When the tracked finger
 * lifts, tracking passes to another finger.
 */
package com.elvalia.maskeditlib.ui.view.gesture

import android.graphics.Matrix
import android.view.MotionEvent

class PanDetector(private val listener: PanListener) {

    var lastX = 0f

    var lastY = 0f

    /**
     * A value of -1 means no pointer is tracked; it is set on down and reset on up.
     */
    var pointerId = -1

    fun handleTouch(ev: MotionEvent, drawMatrix: Matrix, motionType: MotionType) {

        when (ev.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                pointerId = ev.getPointerId(0)
            }

            MotionEvent.ACTION_UP -> {
                listener.onPanEnd()
                pointerId = -1
            }

            MotionEvent.ACTION_MOVE -> {

                when (motionType) {

                    MotionType.DRAW -> {
                        // ignore
                    }

                    // Example: last (100,200) and now (130,190) report onPan(30,-10).
                    MotionType.SCALE, MotionType.ZOOM -> {

                        val pointerIndex = ev.findPointerIndex(pointerId)
                        val x = ev.getX(pointerIndex)
                        val y = ev.getY(pointerIndex)
                        val dx = x - lastX
                        val dy = y - lastY
                        listener.onPan(dx, dy)
                        lastX = x
                        lastY = y
                    }

                    MotionType.WAITING, MotionType.NONE -> {
                        // ignore
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {

                // The infix and and shr run left to right, so the action is masked first and then
                // shifted, which gives the index of the pointer going up.
                val pointerIndex = ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val newPointerId = ev.getPointerId(pointerIndex)

                if (newPointerId == pointerId) {
                    // This follows a finger that remains (index 0, or 1 if 0 is lifting) and
                    // resets the last position to it, so the next pan delta does not jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    pointerId = ev.getPointerId(newPointerIndex)
                    lastX = ev.getX(newPointerIndex)
                    lastY = ev.getY(newPointerIndex)
                }
            }
        }
    }

    interface PanListener {
        fun onPan(dx: Float, dy: Float)
        fun onPanEnd()
    }
}
