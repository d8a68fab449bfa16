/*
 * Detects a two-finger rotation and reports it to a listener. A second finger going down starts a
 * candidate gesture. If either finger is at a screen edge, the start waits until a move clears the
 * edge; otherwise onRotateBegin decides whether tracking starts. While tracking, each accepted
 * move replaces startEvent, so each reported angle is relative to the last accepted move. Lifting
 * a finger or cancelling ends the gesture.
 */
package gesture

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

class RotateGestureDetector(
    context: Context,
    private val listener: OnRotateGestureListener
) : TwoFingerGestureDetector(context) {

    /**
     * True while a candidate start is held back because a pointer is in the edge zone.
     */
    private var edgeRejected = false

    override fun handleInProgressEvent(actionCode: Int, event: MotionEvent) {
        when (actionCode) {
            MotionEvent.ACTION_POINTER_UP -> {
                updateStateByEvent(event)

                listener.let { if (!edgeRejected) it.onRotateEnd(this) }
                reset()
            }

            MotionEvent.ACTION_CANCEL -> {
                listener.let { if (!edgeRejected) it.onRotateEnd(this) }
                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                updateStateByEvent(event)

                // Example: a current pressure of 0.5 against a start pressure of 0.8 gives 0.625,
                // which is below the threshold, so onRotate is not called and startEvent stays.
                if (!(currPressure / prevPressure > BaseGestureDetector.scaleThreshold && listener.onRotate(this))) return

                startEvent!!.recycle()
                startEvent = MotionEvent.obtain(event)
            }
        }
    }

    override fun handleStartEvent(actionCode: Int, event: MotionEvent) {
        when (actionCode) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                reset()

                startEvent = MotionEvent.obtain(event)
                timeDelta = 0
                updateStateByEvent(event)

                edgeRejected = isInEdge(event)
                if (edgeRejected) return

                inProgress = listener.onRotateBegin(this)
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves matter here only while a start is being held back by the edge check.
                if (!edgeRejected) return
                edgeRejected = isInEdge(event)

                if (edgeRejected) return

                inProgress = listener.onRotateBegin(this)
            }
        }
    }

    override fun reset() {
        super.reset()

        edgeRejected = false
    }

    /**
     * Angle in degrees from the current finger vector to the start finger vector.
     */
    val rotationDegrees: Float
        get() = ((atan2(
            startDy.toDouble(), startDx.toDouble()
        ) - atan2(currDy.toDouble(), currDx.toDouble())) * 180 / Math.PI).toFloat()

    interface OnRotateGestureListener {
        fun onRotate(detector: RotateGestureDetector): Boolean
        fun onRotateBegin(detector: RotateGestureDetector): Boolean
        fun onRotateEnd(detector: RotateGestureDetector)
    }

    abstract class SimpleOnRotateGestureListener : OnRotateGestureListener {
        override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
            return true
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {

        }

    }
}
