/*
 * Base class for touch gesture detectors. onTouchEvent strips the pointer index from each action
 * and sends the action to the start handler until a subclass sets inProgress, and to the
 * in-progress handler after that. Subclasses copy events into startEvent and prevEvent and derive
 * time and pressure from them. They call reset to recycle those copies.
 */
package gesture

import android.content.Context
import android.view.MotionEvent

abstract class BaseGestureDetector(
    internal val context: Context
) {

    protected var inProgress = false
    protected var startEvent: MotionEvent? = null
    protected var prevEvent: MotionEvent? = null
    protected var currPressure = 0F
    protected var prevPressure = 0F
    protected var timeDelta = 0L

    abstract fun handleStartEvent(actionCode: Int, event: MotionEvent)
    abstract fun handleInProgressEvent(actionCode: Int, event: MotionEvent)

    protected open fun updateStateByEvent(curr: MotionEvent) {
        val prev = startEvent

        prevEvent?.recycle()
        prevEvent = MotionEvent.obtain(curr)

        // startEvent must be set before this runs. timeDelta and prevPressure are measured against
        // startEvent, not prevEvent.
        timeDelta = curr.eventTime - prev!!.eventTime

        currPressure = curr.getPressure(curr.actionIndex)
        prevPressure = prev.getPressure(prev.actionIndex)
    }

    protected open fun reset() {
        startEvent?.let {
            it.recycle()
            startEvent = null
        }
        prevEvent?.let {
            it.recycle()
            prevEvent = null
        }
        inProgress = false
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        val actionCode = event.action and MotionEvent.ACTION_MASK
        if (!inProgress) {
            handleStartEvent(actionCode, event)
        } else {
            handleInProgressEvent(actionCode, event)
        }
        return true
    }

    companion object {
        val scaleThreshold = 0.67f
    }
}
