/*
 * Detects a two-finger rotation and reports it to a RotationListener. A second pointer going down
 * starts the gesture unless a pointer is near a screen edge, in which case later moves re-check
 * and may begin it then. During the gesture, each move recomputes the spans and calls onRotate.
 * prevEvent is replaced only when onRotate returns true, so getRotationAngle measures from the
 * last accepted event.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

class RotationGestureDetector(context: Context, listener: RotationListener) :
    EdgeAwareGestureDetector(context) {
    private var edgeGesture = false
    private val listener: RotationListener

    interface RotationListener {
        fun onRotationBegin(detector: RotationGestureDetector): Boolean
        fun onRotate(detector: RotationGestureDetector): Boolean
        fun onRotationEnd(detector: RotationGestureDetector)
    }

    /**
     * Begin always accepts and end does nothing, leaving only onRotate to subclasses.
     */
    abstract class SimpleRotationListener : RotationListener {
        override fun onRotationBegin(detector: RotationGestureDetector): Boolean {
            return true
        }

        override fun onRotationEnd(detector: RotationGestureDetector) {
            // Do nothing, overridden implementation may
        }
    }

    init {
        this.listener = listener
    }

    override fun handleStartEvent(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                reset()
                prevEvent = MotionEvent.obtain(event)
                // prevEvent copies this same event, so updateEvents gives a timeDelta of 0 and
                // equal previous and current deltas.
                timeDelta = 0

                updateEvents(event)
                edgeGesture = isEdgeTouch(event)
                if (!edgeGesture) {
                    inProgress = listener.onRotationBegin(this)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (edgeGesture) {
                    // If it was an edge gesture previously, check again
                    edgeGesture = isEdgeTouch(event)
                    if (!edgeGesture) inProgress = listener.onRotationBegin(this)
                } else return
            }
        }
    }

    override fun handleInProgressEvent(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_UP -> {
                updateEvents(event)

                if (!edgeGesture) listener.onRotationEnd(this)
                reset()
            }

            MotionEvent.ACTION_CANCEL -> {
                if (!edgeGesture) listener.onRotationEnd(this)
                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                updateEvents(event)

                // Check if our scaling will be detected
                if (currPressure / prevPressure > scaleThreshold) {
                    if (listener.onRotate(this)) {
                        prevEvent!!.recycle()
                        prevEvent = MotionEvent.obtain(event)
                    }
                }
            }
        }
    }

    override fun reset() {
        super.reset()
        edgeGesture = false
    }

    fun getRotationAngle(): Float {
        // Example: a previous span (100, 0) at 0 degrees and a current span (0, 100) at 90 degrees
        // give -90.
        val angle = (
            atan2(prevDeltaY.toDouble(), prevDeltaX.toDouble())
                - atan2(currDeltaY.toDouble(), currDeltaX.toDouble())
        ) * 180 / Math.PI
        return angle.toFloat()
    }
}
