/*
 * Adds two-pointer geometry and screen-edge checks to BaseGestureDetector. After the base
 * bookkeeping, updateEvents stores the x and y spans from pointer 0 to pointer 1 in the previous
 * and current events, for subclasses to measure with. isEdgeTouch tells whether either of the
 * first two pointers lies within the system edge slop of a screen border.
 */
package app.gesture

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class EdgeAwareGestureDetector protected constructor(context: Context) :
    BaseGestureDetector(context) {
    private var rightBound = 0f
    private var bottomBound = 0f
    /**
     * Edge slop in pixels from ViewConfiguration, already scaled for the display.
     */
    private val edgeSlop: Float = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()
    protected var prevDeltaX: Float = 0f
    protected var prevDeltaY: Float = 0f
    protected var currDeltaX: Float = 0f
    protected var currDeltaY: Float = 0f
    protected var anchorX: Float = 0f
    protected var anchorY: Float = 0f

    override fun updateEvents(curr: MotionEvent) {
        super.updateEvents(curr)
        // We only have two pointers anyway, so only one delta
        if (curr.pointerCount < 2) return
        // If either event has fewer than two pointers, the deltas keep their last values instead
        // of being cleared.
        val prev: MotionEvent = prevEvent ?: return
        if (prev.pointerCount < 2) return

        // Reset anchor point
        anchorX = -1f
        anchorY = -1f

        // Previous
        var px0: Float = prev.getX(0)
        val py0: Float = prev.getY(0)
        val px1: Float = prev.getX(1)
        val py1: Float = prev.getY(1)
        // Example: pointer 0 at (100, 200) and pointer 1 at (300, 200) give prevDeltaX 200 and
        // prevDeltaY 0.
        prevDeltaX = px1 - px0
        prevDeltaY = py1 - py0

        // Current
        var cx0: Float = curr.getX(0)
        val cy0: Float = curr.getY(0)
        val cx1: Float = curr.getX(1)
        val cy1: Float = curr.getY(1)
        currDeltaX = cx1 - cx0
        currDeltaY = cy1 - cy0
    }

    protected fun isEdgeTouch(event: MotionEvent): Boolean {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Bounds are recomputed on each call, so a change in display size is picked up.
        rightBound = metrics.widthPixels.toFloat() - edgeSlop
        bottomBound = metrics.heightPixels.toFloat() - edgeSlop

        // First point
        val x0: Float = event.rawX
        val y0: Float = event.rawY

        // Second point
        val x1: Float = getAdjustedX(event, 1)
        val y1: Float = getAdjustedY(event, 1)
        val p0sleft = x0 < edgeSlop
        val p0sright = x0 > rightBound
        val p0sbot = y0 > bottomBound
        val p0stop: Boolean = y0 < edgeSlop
        val p1sleft = x1 < edgeSlop
        val p1sright = x1 > rightBound
        val p1sbot = y1 > bottomBound
        val p1stop: Boolean = y1 < edgeSlop
        val p0sedge =
            p0sleft || p0stop || p0sright || p0sbot // Checks if point is near the edges of the screen
        val p1sedge =
            p1sleft || p1stop || p1sright || p1sbot // Same but for second point (if double touch)

        if (p0sedge && p1sedge) return true // Both points close to edge
        else if (p0sedge) return true // One of the points is close to the edge

        // The result is true when either point is near an edge.
        return p1sedge
    }

    companion object {
        private fun getAdjustedX(event: MotionEvent, i: Int): Float {
            val offset: Float = event.rawX - event.x

            if (i < event.pointerCount) {
                return event.getX(i) + offset
            }
            return 0f
        }

        private fun getAdjustedY(event: MotionEvent, i: Int): Float {
            val offset: Float = event.rawY - event.y

            if (i < event.pointerCount) {
                return event.getY(i) + offset
            }
            return 0f
        }
    }
}
