/*
 * Base for touch gesture detectors. onTouchEvent routes each action to handleStartEvent until a
 * subclass sets inProgress, then to handleInProgressEvent. Subclasses keep a copy of the previous
 * event in prevEvent and call updateEvents to copy the current one and compute time and pressure
 * changes. They call reset to recycle both copies and end the gesture.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent

abstract class BaseGestureDetector(protected val context: Context) {
    protected var prevEvent: MotionEvent? = null
    private var currEvent: MotionEvent? = null
    protected var inProgress = false

    protected var currPressure = 0f
    protected var prevPressure = 0f
    var timeDelta: Long = 0
        protected set

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking strips the pointer index bits, so a second finger's ACTION_POINTER_DOWN matches
        // the plain constant.
        val action = event.action and MotionEvent.ACTION_MASK
        if (!inProgress) {
            handleStartEvent(action, event)
        } else {
            handleInProgressEvent(action, event)
        }
        return true
    }

    protected abstract fun handleStartEvent(action: Int, event: MotionEvent)

    protected abstract fun handleInProgressEvent(action: Int, event: MotionEvent)

    protected open fun updateEvents(curr: MotionEvent) {
        val prev: MotionEvent? = prevEvent
        currEvent?.recycle()
        currEvent = MotionEvent.obtain(curr)

        // prevEvent must be set before this is called, or the !! throws.
        timeDelta = curr.eventTime - prev!!.eventTime

        currPressure = curr.getPressure(curr.actionIndex)
        prevPressure = prev.getPressure(prev.actionIndex)
    }

    protected open fun reset() {
        prevEvent?.recycle()
        prevEvent = null

        currEvent?.recycle()
        currEvent = null

        inProgress = false
    }

    companion object {
        val scaleThreshold = 0.67f
    }
}
