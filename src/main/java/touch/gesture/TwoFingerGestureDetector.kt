/*
 * Tracks the first two pointers of a touch for two-finger gestures. Each update stores the vector
 * from pointer 0 to pointer 1 for both the previous and the current event. Subclasses read these
 * vectors after updateEvents. It also tests whether the pointers lie within the system edge slop,
 * using raw screen coordinates.
 */
package touch.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

internal abstract class TwoFingerGestureDetector(context: Context) : BaseTouchDetector(context) {

    private val edgeSlop = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()
    var maxX = 0f
    var maxY = 0f

    var previousDeltaX = 0f
    var previousDeltaY = 0f

    var currentDeltaX = 0f
    var currentDeltaY = 0f

    var resetX = 0f
    var resetY = 0f

    companion object {

        /**
         * Turns a pointer's view-local x into screen space by adding the primary pointer's
         * raw-minus-local offset. Returns 0 when the index is out of range.
         */
        fun getAdjustedX(event: MotionEvent, index: Int): Float {
            val offset = event.rawX - event.x
            return if (index < event.pointerCount) event.getX(index) + offset else 0f
        }

        fun getAdjustedY(event: MotionEvent, index: Int): Float {
            val offset = event.rawY - event.y
            return if (index < event.pointerCount) event.getY(index) + offset else 0f
        }
    }

    override fun updateEvents(curr: MotionEvent) {
        super.updateEvents(curr)

        // The deltas only change when both this event and the previous one have at least two
        // pointers; otherwise they keep their last values.
        if (curr.pointerCount < 2) {
            return
        }

        previousEvent?.let { prev ->
            if (prev.pointerCount < 2) {
                return
            }
            resetY = -1f
            resetX = resetY

            val prevX1 = prev.getX(0)
            val prevY1 = prev.getY(0)
            val prevX2 = prev.getX(1)
            val prevY2 = prev.getY(1)
            // The delta vector points from pointer 0 to pointer 1; its angle is what rotation
            // compares.
            previousDeltaX = prevX2 - prevX1
            previousDeltaY = prevY2 - prevY1

            val currX1 = curr.getX(0)
            val currY1 = curr.getY(0)
            val currX2 = curr.getX(1)
            val currY2 = curr.getY(1)
            currentDeltaX = currX2 - currX1
            currentDeltaY = currY2 - currY1
        }
    }

    // True when either of the first two pointers lies within the edge slop of the screen
    fun isNearEdge(event: MotionEvent): Boolean {
        val displayMetrics = mContext.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Example: a width of 1080 with a slop of 24 gives maxX 1056, so a pointer at x 1060
        // counts as near the edge. These bounds are also stored in the fields.
        maxX = width - edgeSlop
        maxY = height - edgeSlop

        val x1 = event.rawX
        val y1 = event.rawY
        // With only one pointer, x2 and y2 are 0, which is below the slop, so the result is true.
        val x2 = getAdjustedX(event, 1)
        val y2 = getAdjustedY(event, 1)
        val edgeOne = x1 < edgeSlop || y1 < edgeSlop || x1 > maxX || y1 > maxY
        val edgeTwo = x2 < edgeSlop || y2 < edgeSlop || x2 > maxX || y2 > maxY

        // Together these checks return true when either pointer is near an edge.
        if (edgeOne && edgeTwo) {
            return true
        }

        if (edgeOne) {
            return true
        }

        if (edgeTwo) {
            return true
        }

        return false
    }
}
