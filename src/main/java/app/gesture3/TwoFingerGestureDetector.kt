/*
 * Adds two-finger geometry to the base detector: on each update it stores the vector from the
 * first pointer to the second in the previous and current events, which subclasses read to measure
 * rotation. It also tests whether either of the first two pointers lies within the system edge
 * slop of the screen bounds, using screen coordinates.
 */
package app.gesture3

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class TwoFingerGestureDetector(context: Context) : BaseGestureDetector(context) {

    /**
     * Edge slop in pixels, scaled for this display, read once at construction.
     */
    private val edgeSlop = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()

    private var prevDx = 0.0f

    private var prevDy = 0.0f

    private var currDx = 0.0f

    private var currDy = 0.0f

    private var lastFocusX = 0.0f

    private var lastFocusY = 0.0f

    private var maxX = 0.0f

    private var maxY = 0.0f

    protected fun getCurrDx() = currDx

    protected fun getCurrDy() = currDy

    protected fun getPrevDx() = prevDx

    protected fun getPrevDy() = prevDy

    override fun updateStateByEvent(curr: MotionEvent) {
        super.updateStateByEvent(curr)
        // With fewer than two pointers in either event, the vectors keep their last values.
        if (curr.pointerCount < 2) {
            return
        }
        val prev = getPreviousEvent() ?: return
        if (prev.pointerCount < 2) {
            return
        }
        lastFocusX = -1.0f
        lastFocusY = -1.0f
        val px0 = prev.getX(0)
        val py0 = prev.getY(0)
        val px1 = prev.getX(1)
        val py1 = prev.getY(1)
        // For example previous pointers at (100, 200) and (300, 200) give prevDx 200 and prevDy 0.
        prevDx = px1 - px0
        prevDy = py1 - py0
        val cx0 = curr.getX(0)
        val cy0 = curr.getY(0)
        val cx1 = curr.getX(1)
        val cy1 = curr.getY(1)
        currDx = cx1 - cx0
        currDy = cy1 - cy0
    }

    protected fun isNearEdge(event: MotionEvent): Boolean {
        val dm = mContext.resources.displayMetrics
        // For example a 1080-pixel width with a 24-pixel slop gives maxX 1056, so a finger at x
        // 1060 counts as near the edge.
        maxX = dm.widthPixels - edgeSlop
        maxY = dm.heightPixels - edgeSlop
        val x0 = event.rawX
        val y0 = event.rawY
        // With a single pointer, index 1 yields 0, which counts as near the edge whenever the slop
        // is positive.
        val x1 = getPointerX(event, 1)
        val y1 = getPointerY(event, 1)
        val p0sloppy = x0 < edgeSlop || y0 < edgeSlop || x0 > maxX || y0 > maxY
        val p1sloppy = x1 < edgeSlop || y1 < edgeSlop || x1 > maxX || y1 > maxY
        return when {
            p0sloppy && p1sloppy -> true
            p0sloppy -> true
            p1sloppy -> true
            else -> false
        }
    }

    companion object {

        /**
         * Converts a pointer's view coordinate to a screen coordinate by adding the raw-minus-view
         * offset of the first pointer; returns 0 for an index past the pointer count.
         */
        fun getPointerX(event: MotionEvent, pointerIndex: Int): Float {
            val offsetX = event.rawX - event.x
            return when (pointerIndex < event.pointerCount) {
                true -> offsetX + event.getX(pointerIndex)
                else -> 0.0f
            }
        }

        fun getPointerY(event: MotionEvent, pointerIndex: Int): Float {
            val offsetY = event.rawY - event.y
            return when (pointerIndex < event.pointerCount) {
                true -> offsetY + event.getY(pointerIndex)
                else -> 0.0f
            }
        }
    }
}
