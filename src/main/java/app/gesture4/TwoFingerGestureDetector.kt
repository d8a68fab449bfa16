/*
 * Adds two-finger geometry to the base detector. Each state update stores the vector from pointer
 * 0 to pointer 1 for both the previous and current events, and subclasses compare those vectors.
 * isEdgeTouched tests whether either finger lies within the system edge slop of the display
 * bounds. The second finger's screen position is estimated by the companion helpers.
 */
package app.gesture4

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class TwoFingerGestureDetector(context: Context) : BaseGestureDetector(context) {

    /**
     * Edge band width in pixels, taken from the system view configuration.
     */
    private val edgeSlop: Float = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()

    private var maxX: Float = 0.toFloat()
    private var maxY: Float = 0.toFloat()

    protected var prevVectorX: Float = 0.toFloat()
        private set
    protected var prevVectorY: Float = 0.toFloat()
        private set
    protected var currVectorX: Float = 0.toFloat()
        private set
    protected var currVectorY: Float = 0.toFloat()
        private set

    private var invalidX: Float = 0.toFloat()
    private var invalidY: Float = 0.toFloat()

    override fun updateStateByEvent(curr: MotionEvent) {
        super.updateStateByEvent(curr)

        // With fewer than two pointers in either event, the vectors keep their previous values.
        if (curr.pointerCount < 2) {
            return
        }
        val prev = prevEvent
        if (prev == null || prev.pointerCount < 2) {
            return
        }

        invalidX = -1.0f
        invalidY = -1.0f

        val pervFirstFinger = prev.getX(0) to prev.getY(0)
        val prevSecondFinger = prev.getX(1) to prev.getY(1)
        // For example, previous fingers at (100,200) and (300,200) give a vector of (200,0).
        prevVectorX = prevSecondFinger.first - pervFirstFinger.first
        prevVectorY = prevSecondFinger.second - pervFirstFinger.second

        val currentFirstFinger = curr.getX(0) to curr.getY(0)
        val currentSecondFinger = curr.getX(1) to curr.getY(1)

        currVectorX = currentSecondFinger.first- currentFirstFinger.first
        currVectorY =currentSecondFinger.second - currentFirstFinger.second
    }

    fun isEdgeTouched(event: MotionEvent): Boolean {
        val metrics = context.resources.displayMetrics
        // Bounds are re-read on every call. With a width of 1080 and a slop of 24, maxX is 1056.
        maxX = (metrics.widthPixels.toFloat() - edgeSlop)
        maxY = metrics.heightPixels.toFloat() - edgeSlop

        val firstRawX = event.rawX
        val firstRawY = event.rawY

        val secondRawX = getCompensatedX(event, 1)
        val secondRawY = getCompensatedY(event, 1)

        val firstFingerNearBoundaries = firstRawX < edgeSlop || firstRawY < edgeSlop || firstRawX > maxX || firstRawY > maxY
        val secondFingerNearBoundaries = secondRawX < edgeSlop || secondRawY < edgeSlop || secondRawX > maxX || secondRawY > maxY

        // Taken together, the branches below return true when either finger is near a boundary.
        if (firstFingerNearBoundaries && secondFingerNearBoundaries) {
            return true
        }

        return if (firstFingerNearBoundaries) {
            true
        } else secondFingerNearBoundaries

    }

    companion object {

        /**
         * rawX minus x is the screen offset of the first pointer, and adding it to another
         * pointer's local x estimates that pointer's screen x. A missing pointer yields 0, which
         * lies below a positive edgeSlop, so a one-finger event counts as edge-touched.
         */
        fun getCompensatedX(event: MotionEvent, pointerIndex: Int): Float {
            val deltaX =
                event.rawX - event.x
            return if (pointerIndex < event.pointerCount) event.getX(pointerIndex) + deltaX else 0.0f
        }

        fun getCompensatedY(event: MotionEvent, pointerIndex: Int): Float {
            val deltaY =
                event.rawY - event.y
            return if (pointerIndex < event.pointerCount) event.getY(pointerIndex) + deltaY else 0.0f
        }
    }
}
