/*
 * Adds two-pointer geometry to the base detector. Each state update records the vector from
 * pointer 0 to pointer 1 in both startEvent and the current event. isInEdge reports whether either
 * pointer is within the system edge slop of the display. Subclasses compare the start and current
 * vectors to measure the gesture.
 */
package gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class TwoFingerGestureDetector(context: Context) : BaseGestureDetector(context) {

    private val edgeSlop: Float

    protected var lastFocusX = 0F
    protected var lastFocusY = 0F
    protected var startDx = 0F
    protected var startDy = 0F
    protected var currDx = 0F
    protected var currDy = 0F
    private var maxX = 0F
    private var maxY = 0F

    init {
        edgeSlop = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()
    }

    override fun updateStateByEvent(curr: MotionEvent) {
        super.updateStateByEvent(curr)

        // If either event has fewer than two pointers, the previous vectors are kept unchanged.
        if (curr.pointerCount < 2) {
            return
        } else {
            startEvent?.let { prev ->
                if (prev.pointerCount < 2) return
            } ?: return

            lastFocusX = -1.0f
            lastFocusY = -1.0f

            val prevX0 = startEvent!!.getX(0)
            val prevY0 = startEvent!!.getY(0)
            val prevX1 = startEvent!!.getX(1)
            val prevY1 = startEvent!!.getY(1)
            startDx = prevX1 - prevX0
            startDy = prevY1 - prevY0

            val currX0 = curr.getX(0)
            val currY0 = curr.getY(0)
            val currX1 = curr.getX(1)
            val currY1 = curr.getY(1)
            currDx = currX1 - currX0
            currDy = currY1 - currY0
        }
    }

    /**
     * True when either of the first two pointers lies within the edge slop of the screen.
     */
    protected fun isInEdge(event: MotionEvent): Boolean {
        val metrics = context.resources.displayMetrics
        // Example: an edge slop of 24 and a width of 1080 give a maxX of 1056, so a pointer at raw
        // x 1060 counts as in the edge.
        maxX = metrics.widthPixels - edgeSlop
        maxY = metrics.heightPixels - edgeSlop

        val x0 = event.rawX
        val y0 = event.rawY

        // With a single pointer these values are 0, which is below edgeSlop, so the result is
        // true.
        val x1 = getAdjustedX(event, 1)
        val y1 = getAdjustedY(event, 1)

        val left = x0 < edgeSlop || y0 < edgeSlop
        val right = x0 > maxX || y0 > maxY

        val left1 = x1 < edgeSlop || y1 < edgeSlop
        val right1 = x1 > maxX || y1 > maxY

        return left || right || left1 || right1
    }

    companion object {
        /**
         * Raw screen X of the pointer at [index], or 0 if there is no such pointer.
         */
        fun getAdjustedX(ev: MotionEvent, index: Int): Float {
            // The offset between screen and view coordinates is taken from pointer 0 and applied
            // to the requested pointer.
            val offset = ev.rawX - ev.x
            return if (index < ev.pointerCount) ev.getX(index) + offset else 0.0F
        }

        /**
         * Raw screen Y of the pointer at [index], or 0 if there is no such pointer.
         */
        fun getAdjustedY(ev: MotionEvent, index: Int): Float {
            val offset = ev.rawY - ev.y
            return if (index < ev.pointerCount) ev.getY(index) + offset else 0.0F
        }
    }
}
