/*
 * Turns a two-finger touch into rotation callbacks. A second finger going down starts a candidate
 * gesture that is held back while either finger is within the edge band. Once the fingers are
 * clear of it, onRotationBegin decides whether the gesture proceeds. Moves then report rotation,
 * and lifting a finger or cancelling ends and resets it.
 */
package app.gesture4

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

class RotationGestureDetector(context: Context, private val listener: RotationListener) : TwoFingerGestureDetector(context) {

    private var isRotating: Boolean = false

    /**
     * Angle of the previous finger vector minus that of the current one, in degrees. For example,
     * a previous vector of (1,0) at 0 and a current one of (0,1) at 90 gives -90. The result is
     * not wrapped, so it can fall anywhere between -360 and 360.
     */
    val rotationDegrees: Float
        get() = ((atan2(prevVectorY.toDouble(), prevVectorX.toDouble()) -
                atan2(currVectorY.toDouble(), currVectorX.toDouble())) * 180 / Math.PI).toFloat()

    interface RotationListener {

        fun onRotationBegin(detector: RotationGestureDetector): Boolean
        fun onRotation(detector: RotationGestureDetector): Boolean
        fun onRotationEnd(detector: RotationGestureDetector)

    }

    /**
     * Defaults accept every begin and ignore the end, leaving only onRotation to implement.
     */
    abstract class SimpleRotationListener : RotationListener {

        override fun onRotationBegin(detector: RotationGestureDetector): Boolean {
            return true
        }

        override fun onRotationEnd(detector: RotationGestureDetector) {

        }

    }

    override fun onInProgressTouch(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_UP -> {
                updateStateByEvent(event)

                if (!isRotating) {
                    listener.onRotationEnd(this)
                }

                reset()
            }

            MotionEvent.ACTION_CANCEL -> {
                if (!isRotating) {
                    listener.onRotationEnd(this)
                }

                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                updateStateByEvent(event)

                if (prevPressure / currPressure > threshold) {
                    val updatePrevious = listener.onRotation(this)
                    // True moves the baseline to this event so the next angle is incremental.
                    // False keeps the older baseline, so the angle accumulates.
                    if (updatePrevious) {
                        prevEvent!!.recycle()
                        prevEvent = MotionEvent.obtain(event)
                    }
                }
            }
        }
    }

    override fun onStartTouch(action: Int, event: MotionEvent) {
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                reset()
                // prevEvent must exist before updateStateByEvent runs, because the base version
                // dereferences it.
                prevEvent = MotionEvent.obtain(event)
                timeDelta = 0
                updateStateByEvent(event)
                // Here isRotating means a finger is in the edge band, which defers the begin
                // callback.
                isRotating = isEdgeTouched(event)

                if (!isRotating) {
                    isInProgress = listener.onRotationBegin(this)
                }
            }

            // While deferred, each move rechecks the edge, and the gesture begins once both
            // fingers leave the band.
            MotionEvent.ACTION_MOVE -> {
                if (!isRotating) {
                    return
                }

                isRotating = isEdgeTouched(event)
                if (!isRotating) {
                    isInProgress = listener.onRotationBegin(this)
                }
            }
        }
    }

    override fun reset() {
        super.reset()
        isRotating = false
    }

}
