/*
 * Adds two-finger geometry to the base detector: the vector from pointer 0 to pointer 1 in the
 * previous and current events, and an edge test in screen coordinates. Subclasses call
 * updateEvents and then read the vectors, and they call isNearEdge to reject gestures that start
 * at the display border.
 */
package gesture.detector

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class TwoFingerGestureDetector(context: Context) : BaseGestureDetector(context) {

    protected var prevVectorX = 0F
    protected var prevVectorY = 0F
    protected var currVectorX = 0F
    protected var currVectorY = 0F
    protected var anchorX = 0F
    protected var anchorY = 0F

    /**
     * The edge slop comes from ViewConfiguration and is already scaled to pixels for this display.
     */
    private val edgeSlop: Float = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()
    private var maxX = 0f
    private var maxY = 0f

    /**
     * Computes the vector between the two fingers and the change in pressure.
     */
    override fun updateEvents(currEvent: MotionEvent) {
        super.updateEvents(currEvent)

        // If either event has fewer than two pointers, the vectors keep their last values.
        if (currEvent.pointerCount < 2) return

        prevEvent?.let {
            if (it.pointerCount < 2) return

            anchorX = -1F
            anchorY = -1F

            val prevX0 = it.getX(0)
            val prevY0 = it.getY(0)
            val prevX1 = it.getX(1)
            val prevY1 = it.getY(1)
            // E.g. fingers at (100,200) and (300,200) give the vector (200,0).
            prevVectorX = prevX1 - prevX0
            prevVectorY = prevY1 - prevY0

            val currX0 = currEvent!!.getX(0)
            val currY0 = currEvent!!.getY(0)
            val currX1 = currEvent!!.getX(1)
            val currY1 = currEvent!!.getY(1)
            currVectorX = currX1 - currX0
            currVectorY = currY1 - currY0
        }
    }

    companion object {
        fun getAdjustedX(event: MotionEvent, pointer: Int): Float {
            // rawX − x is the view's screen offset measured on the first pointer, and it is added
            // to the requested pointer's local x; a missing pointer gives 0.
            val offset = event.rawX - event.x
            return if (pointer < event.pointerCount) {
                event.getX(pointer) + offset
            } else 0F
        }

        fun getAdjustedY(event: MotionEvent, pointer: Int): Float {
            val offset = event.rawY - event.y
            return if (pointer < event.pointerCount) {
                event.getY(pointer) + offset
            } else 0F
        }
    }

    protected fun isNearEdge(event: MotionEvent): Boolean {
        val displayMetrics = context.resources.displayMetrics
        maxX = displayMetrics.widthPixels - edgeSlop
        maxY = displayMetrics.heightPixels - edgeSlop

        val x0 = event.rawX
        val y0 = event.rawY
        // With only one pointer down, the second position becomes (0,0), which counts as near the
        // edge.
        val x1 = getAdjustedX(event, 1)
        val y1 = getAdjustedY(event, 1)

        // E.g. with an edgeSlop of 24 on a 1080-pixel-wide screen, maxX is 1056, so x = 1060
        // counts as near the edge.
        val p0Edge = x0 < edgeSlop || y0 < edgeSlop || x0 > maxX || y0 > maxY
        val p1Edge = x1 < edgeSlop || y1 < edgeSlop || x1 > maxX || y1 > maxY
        // The result is true whenever at least one finger lies within the slop of any border.
        return if (p0Edge && p1Edge) {
            true
        } else p0Edge || p1Edge
    }
}
