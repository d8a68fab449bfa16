/*
 * Detects a two-finger rotation and reports start, rotate and end to a listener. A second finger
 * going down resets state and records the event as the baseline; if either finger is inside the
 * screen-edge slop, the start is held back until a later move clears the edge. While the gesture
 * is in progress, each move refreshes the finger vectors, and the baseline is replaced only when
 * the listener consumes the rotation. Lifting a finger or cancelling ends the gesture and resets.
 */
package app.gesture3

import android.content.Context
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import kotlin.math.atan2

class RotationGestureDetector(
    context: Context,
    val mListener: OnRotationGestureListener
) : TwoFingerGestureDetector(context) {

    private var rotating = false

    override fun onTouchStart(action: Int, event: MotionEvent) {
        when (action) {
            ACTION_POINTER_DOWN -> {
                reset()
                // The baseline is this same event, so the first update gives a zero time gap and
                // equal previous and current vectors.
                setPreviousEvent(MotionEvent.obtain(event))
                setTimeDelta(0L)
                updateStateByEvent(event)
                // The flag is true while a finger sits in the edge slop; the listener is asked to
                // start only once it is false, and its answer becomes the in-progress flag.
                rotating = isNearEdge(event)
                if (!rotating) {
                    setInProgress(mListener.onRotationStart(this))
                }
            }

            // updateStateByEvent is not called here, so the baseline stays the copy taken at
            // pointer down until the gesture starts.
            ACTION_MOVE -> {
                if (rotating) {
                    rotating = isNearEdge(event)
                    if (!rotating) {
                        setInProgress(mListener.onRotationStart(this))
                    }
                }
            }
        }
    }

    override fun onTouchInProgress(action: Int, event: MotionEvent) {
        when (action) {
            ACTION_POINTER_UP -> {
                updateStateByEvent(event)
                when (rotating) {
                    true -> Unit
                    else -> mListener.onRotationEnd(this)
                }
                reset()
            }
            ACTION_CANCEL -> {
                when (rotating) {
                    true -> Unit
                    else -> mListener.onRotationEnd(this)
                }
                reset()
            }
            ACTION_MOVE -> {
                updateStateByEvent(event)
                // Moves with a sharp pressure drop are ignored; for example current 0.5 over
                // previous 1.0 gives 0.5, below 0.67, so onRotate is not called.
                val pressureMove = getCurrentPressure() / getPreviousPressure()
                when (pressureMove > BaseGestureDetector.threshold) {
                    true -> when (mListener.onRotate(this)) {
                        true -> {
                            // Moving the baseline only on consumed rotations lets small angles add
                            // up across moves until the listener accepts them.
                            getPreviousEvent()!!.recycle()
                            setPreviousEvent(MotionEvent.obtain(event))
                        }
                        else -> Unit
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    override fun reset() {
        super.reset()
        rotating = false
    }

    /**
     * Returns the previous vector angle minus the current one, in degrees. For example a previous
     * vector (1, 0) at 0 and a current vector (0, 1) at π/2 give −90.
     */
    fun getRotationDegrees(): Float {
        val prevX = getPrevDx()
        val prevY = getPrevDy()
        val currX = getCurrDx()
        val currY = getCurrDy()
        val rotationRadian = atan2(prevY.toDouble(), prevX.toDouble()) -
                atan2(currY.toDouble(), currX.toDouble())
        return (rotationRadian * 180 / Math.PI).toFloat()
    }

    interface OnRotationGestureListener {

        fun onRotate(detector: RotationGestureDetector): Boolean

        fun onRotationStart(detector: RotationGestureDetector): Boolean

        fun onRotationEnd(detector: RotationGestureDetector)
    }

    /**
     * By default the gesture starts, but rotations are never consumed, so the baseline never
     * moves.
     */
    open class SimpleOnRotationGestureListener : OnRotationGestureListener {

        override fun onRotate(detector: RotationGestureDetector) = false

        override fun onRotationStart(detector: RotationGestureDetector) = true

        override fun onRotationEnd(detector: RotationGestureDetector) = Unit
    }
}
