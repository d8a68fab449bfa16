/*
 * Detects a two-finger rotation and reports it to a RotationListener through begin, rotate and end
 * callbacks. A second finger going down starts tracking. If either finger lies within the edge
 * slop, the detector waits in a sloppy state and re-checks on each move until both fingers are
 * clear. Once inProgress is set, each move updates the finger vectors and may call onRotate. A
 * finger lifting or a cancel calls onRotateEnd unless the detector is still sloppy, then resets.
 */
package gesture2

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

class RotationGestureDetector(context: Context, private val listener: RotationListener) : TwoFingerGestureDetector(context) {

    private var inSloppyState: Boolean = false
    /**
     * Gives the angle in degrees from the current finger vector to the previous one, as the
     * difference of their atan2 angles. For example, a previous vector (1, 0) and a current vector
     * (0, 1) give (0 - π/2)·180/π = -90. The difference is not wrapped, so it can go beyond ±180.
     */
    val rotation: Float
        get() = ((atan2(prevVectorY.toDouble(), prevVectorX.toDouble()) - atan2(currVectorY.toDouble(), currVectorX.toDouble())) *
                180 / Math.PI).toFloat()

    override fun reset() {
        super.reset()
        inSloppyState = false
    }

    override fun handleInProgressEvent(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_UP -> {
                updateStateByEvent(event)

                if (!inSloppyState) {
                    listener.onRotateEnd(this)
                }

                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                updateStateByEvent(event)
                // Moves are passed on only while the current pressure stays above 0.67 of the
                // previous pressure. If onRotate returns false, prevEvent is kept, so the next
                // rotation is measured from that older frame and keeps adding up.
                if (currPressure / prevPressure > BaseGestureDetector.ratioThreshold) {
                    if (listener.onRotate(this)) {
                        prevEvent!!.recycle()
                        prevEvent = MotionEvent.obtain(event)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (!inSloppyState) {
                    listener.onRotateEnd(this)
                }
                reset()
            }
        }
    }

    override fun handleStartEvent(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                reset()
                // prevEvent is set before updateStateByEvent, which reads it. Comparing the event
                // with its own copy makes both vectors equal, so rotation starts at 0.
                prevEvent = MotionEvent.obtain(event)

                timeDelta = 0
                updateStateByEvent(event)

                //sloppy state
                inSloppyState = isEdgeTouch(event)

                if (!inSloppyState) {
                    inProgress = listener.onRotateBegin(this)
                }
            }

            // Before the gesture begins, moves matter only in the sloppy state. Other actions are
            // ignored until a second finger goes down.
            MotionEvent.ACTION_MOVE -> if (inSloppyState) {
                inSloppyState = isEdgeTouch(event)
                if (!inSloppyState) {
                    inProgress = listener.onRotateBegin(this)
                }
            }
        }
    }


    interface RotationListener {

        fun onRotate(detector: RotationGestureDetector): Boolean

        fun onRotateBegin(detector: RotationGestureDetector): Boolean

        fun onRotateEnd(detector: RotationGestureDetector)
    }

    abstract class RotationListenerAdapter : RotationListener {

        override fun onRotateBegin(detector: RotationGestureDetector): Boolean {
            return true
        }

        override fun onRotateEnd(detector: RotationGestureDetector) {}
    }
}
