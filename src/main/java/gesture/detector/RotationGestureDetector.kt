/*
 * Detects a two-finger rotation and reports its start, each threshold step and its end to a
 * listener. A second finger going down starts tracking, but if either finger is near the screen
 * edge the start is put off and retried on each move. During the gesture every move updates the
 * finger vectors. When the listener accepts a threshold step, the current event becomes the new
 * baseline, so rotation measures the turn since the last accepted step.
 */
package gesture.detector

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

class RotationGestureDetector(
    context: Context,
    private val listener: OnRotationGestureListener
) : TwoFingerGestureDetector(context) {

    /**
     * Stays true while the gesture began near an edge, and blocks the begin and end callbacks
     * meanwhile.
     */
    var ignoreGesture = false

    override fun onActionStart(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                reset()

                // Seeds prevEvent first because updateEvents requires it.
                prevEvent = MotionEvent.obtain(event)
                timeDelta = 0

                updateEvents(event)

                // Ignore the event if it occurs near the screen boundary
                ignoreGesture = isNearEdge(event)
                // inProgress follows the listener's answer, so returning false keeps the detector
                // in the start phase.
                if (!ignoreGesture) inProgress = listener.onRotationBegin(this)
            }
            MotionEvent.ACTION_MOVE -> {
                // A move matters here only while a start is pending after an edge rejection.
                if (!ignoreGesture) return
                ignoreGesture = isNearEdge(event)
                if (!ignoreGesture) inProgress = listener.onRotationBegin(this)
            }
        }
    }

    override fun onActionInProgress(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                updateEvents(event)
                // E.g. previous pressure 1.0 and current 0.7 give 0.7, which is above 0.67, so the
                // listener is asked.
                if (currPressure / prevPressure > getThreshold()) {
                    if (listener.onRotationThresholdReached(this)) {
                        // The old baseline is recycled before it is replaced, so only one copy is
                        // held.
                        prevEvent!!.recycle()
                        prevEvent = MotionEvent.obtain(event)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!ignoreGesture) listener.onRotationEnd(this)
                reset()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                updateEvents(event)
                if (!ignoreGesture) listener.onRotationEnd(this)
                reset()
            }
        }
    }

    override fun reset() {
        super.reset()
        ignoreGesture = false
    }

    interface OnRotationGestureListener {
        fun onRotationBegin(detector: RotationGestureDetector): Boolean
        fun onRotationThresholdReached(detector: RotationGestureDetector): Boolean
        fun onRotationEnd(detector: RotationGestureDetector)
    }

    /**
     * Degrees from the previous to the current finger vector, e.g. previous (1,0) and current
     * (0,1) give 0 − 90 = −90; the result is not wrapped into ±180.
     */
    val rotation: Float
        get() = ((atan2(prevVectorY.toDouble(), prevVectorX.toDouble())
                - atan2(currVectorY.toDouble(), currVectorX.toDouble()))
                * 180 / Math.PI).toFloat()

    /**
     * By default every start is accepted and every threshold step is declined, so rotation stays
     * measured from the gesture's start.
     */
    open class SimpleOnRotationGestureListener : OnRotationGestureListener {
        override fun onRotationBegin(detector: RotationGestureDetector): Boolean {
            return true
        }

        override fun onRotationThresholdReached(detector: RotationGestureDetector): Boolean {
            return false
        }

        override fun onRotationEnd(detector: RotationGestureDetector) {
        }
    }
}
