/*
 * Detects two-finger rotation and reports start, per-move checks and end to a listener. A gesture
 * is not started while either finger is near a screen edge; it starts once a move leaves the edge.
 * During the gesture, moves with a steady pressure ask the listener whether to accept the step. An
 * accepted step moves the reference event forward.
 */
package touch.gesture

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

internal class RotationGestureDetector(context: Context,
                                       private val mListener: RotationListener
) : TwoFingerGestureDetector(context) {

    var nearEdge: Boolean = false

    // Angle between the previous and the current finger vector, in degrees
    val rotationAngle: Float
        get() {
            val prevAngle = atan2(previousDeltaY.toDouble(), previousDeltaX.toDouble())
            val currentAngle = atan2(currentDeltaY.toDouble(), currentDeltaX.toDouble())
            // Example: a previous finger vector (1,0) is at angle 0 and a current vector (0,1) is
            // at π/2, giving -90.
            return ((prevAngle - currentAngle) * 180 / Math.PI).toFloat()
        }

    override fun handleActiveTouch(action: Int, event: MotionEvent) {
        when (action) {

            MotionEvent.ACTION_MOVE -> {
                updateEvents(event)
                // Example: a current pressure of 0.5 against a previous 1.0 gives 0.5, which is
                // not above 0.67, so that move is ignored.
                val ratio = currentPressure / previousPressure
                if (ratio > ratioThreshold) {
                    // If the listener returns false, previousEvent is kept, so the next angle is
                    // measured from the older position and keeps growing.
                    if (mListener.onRotationCheck(this)) {
                        previousEvent!!.recycle()
                        previousEvent = MotionEvent.obtain(event)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (!nearEdge) {
                    mListener.onRotationEnd(this)
                }
                reset()
            }

            // The bitwise term ANDs the index mask with the shift amount, which is zero, so this
            // case matches ACTION_POINTER_UP. That matches the masked action from handleTouch.
            MotionEvent.ACTION_POINTER_UP or (MotionEvent.ACTION_POINTER_INDEX_MASK and MotionEvent.ACTION_POINTER_INDEX_SHIFT) -> {
                updateEvents(event)
                if (!nearEdge) {
                    mListener.onRotationEnd(this)
                }
                reset()
            }
        }
    }

    override fun handleInitialTouch(action: Int, event: MotionEvent) {
        when (action) {
            // Only a gesture that began near an edge is checked again on move. It starts as soon
            // as both fingers are clear of the edge.
            MotionEvent.ACTION_MOVE -> if (nearEdge) {
                nearEdge = isNearEdge(event)
                if (!nearEdge) {
                    active = mListener.onRotationStart(this)
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {

                reset()
                // previousEvent is set before updateEvents because updateEvents reads it. The
                // reset before it recycles any earlier copies.
                previousEvent = MotionEvent.obtain(event)
                timeDelta = 0L
                updateEvents(event)
                nearEdge = isNearEdge(event)
                if (!nearEdge) {
                    active = mListener.onRotationStart(this)
                }
            }
        }
    }

    override fun reset() {
        super.reset()
        nearEdge = false
    }

    interface RotationListener {

        fun onRotationStart(detector: RotationGestureDetector): Boolean
        fun onRotationCheck(detector: RotationGestureDetector): Boolean
        fun onRotationEnd(detector: RotationGestureDetector)
    }

    /**
     * Listener with defaults that always start the gesture and ignore its end; onRotationCheck
     * stays for subclasses to supply.
     */
    abstract class SimpleRotationListener : RotationListener {

        override fun onRotationStart(detector: RotationGestureDetector): Boolean {
            return true
        }

        override fun onRotationEnd(detector: RotationGestureDetector) = Unit
    }
}
