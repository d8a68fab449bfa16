/*
 * Extends the base detector with the vector from the first pointer to the second, kept for both
 * the previous and the current event so subclasses can compare two-finger motion. It also tests
 * whether either pointer lies within the system edge slop of the display edges, using raw screen
 * coordinates.
 */
package gesture2

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

abstract class TwoFingerGestureDetector(context: Context)
    : BaseGestureDetector(context) {

    var currVectorX: Float = 0.0f
        private set
    var currVectorY: Float = 0.0f
        private set
    var prevVectorX: Float = 0.0f
        private set
    var prevVectorY: Float = 0.0f
        private set
    private val edgeSlop: Float = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()
    private var initialX: Float = 0.0f
    private var initialY: Float = 0.0f
    private var maxX: Float = 0.0f
    private var maxY: Float = 0.0f

    /**
     * Pointer 0 uses rawX and rawY directly. Pointer 1 has no raw getter here, so getPointerX and
     * getPointerY shift its view coordinates by pointer 0's raw-minus-view offset. For example,
     * with a 1080-pixel-wide display and a slop of 24, maxX is 1056, so any x below 24 or above
     * 1056 counts as an edge touch.
     */
    fun isEdgeTouch(event: MotionEvent): Boolean {

        val metrics = context.resources.displayMetrics
        maxX = metrics.widthPixels - edgeSlop
        maxY = metrics.heightPixels - edgeSlop

        val x0 = event.rawX

        val y0 = event.rawY

        val x1 = getPointerX(event, 1)
        val y1 = getPointerY(event, 1)

        //check whether either pointer lies in an edge region
        firstFrame@ for (i in 0..1) {
            var x: Float
            var y: Float

            when (i) {
                0 -> {
                    x = x0
                    y = y0
                }
                1 -> {
                    x = x1
                    y = y1
                }
                else -> break@firstFrame
            }

            if (x < edgeSlop || y < edgeSlop || x > maxX || y > maxY) {
                return true
            }
        }

        return false
    }

    override fun updateStateByEvent(curr: MotionEvent) {
        super.updateStateByEvent(curr)

        // If either event has fewer than two pointers, the vectors keep their earlier values, so
        // getX(1) is never read from a single-pointer event.
        if (curr.pointerCount < 2) {
            return
        }

        if (prevEvent == null || prevEvent!!.pointerCount < 2) {
            return
        }

        initialX = -1.0f
        initialY = -1.0f

        val prev = prevEvent

        val px0 = prev!!.getX(0)
        val py0 = prev.getY(0)
        val px1 = prev.getX(1)
        val py1 = prev.getY(1)
        // Each vector points from pointer 0 to pointer 1, so subtracting their atan2 angles gives
        // how far the finger pair turned.
        val pvx = px1 - px0
        val pvy = py1 - py0
        prevVectorX = pvx
        prevVectorY = pvy

        val cx0 = curr.getX(0)
        val cy0 = curr.getY(0)
        val cx1 = curr.getX(1)
        val cy1 = curr.getY(1)
        val cvx = cx1 - cx0
        val cvy = cy1 - cy0
        currVectorX = cvx
        currVectorY = cvy

    }

    companion object {

        /**
         * The argument is used as a pointer index and checked against pointerCount. When that
         * pointer is absent, the result is 0, which isEdgeTouch then treats as lying within the
         * left or top edge.
         */
        fun getPointerX(event: MotionEvent, pointerId: Int): Float {
            val dx = event.rawX - event.x

            if (pointerId < event.pointerCount) {
                return event.getX(pointerId) + dx
            }

            return 0.0f
        }

        fun getPointerY(event: MotionEvent, pointerId: Int): Float {
            val dy = event.rawY - event.y

            if (pointerId < event.pointerCount) {
                return event.getY(pointerId) + dy
            }

            return 0.0f
        }
    }
}
