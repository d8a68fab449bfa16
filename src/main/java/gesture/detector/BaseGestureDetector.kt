/*
 * Keeps copies of the previous and current MotionEvent of a gesture and sends each touch to the
 * start or in-progress handler, depending on inProgress. Subclasses must set prevEvent before
 * calling updateEvents, which replaces the current copy and computes time and pressure for both
 * events. The stored events come from MotionEvent.obtain and belong to this class, so reset
 * recycles them.
 */
package gesture.detector

import android.content.Context
import android.view.MotionEvent

abstract class BaseGestureDetector(val context: Context) {

    var currEvent: MotionEvent? = null
    var prevEvent: MotionEvent? = null
    var currPressure = 0f
    var prevPressure = 0f
    var timeDelta: Long = 0
    var inProgress = false

    /**
     * Recycles and clears both stored copies and ends the gesture, and subclasses extend it to
     * clear their own flags.
     */
    open fun reset(): Unit {
        prevEvent?.let {
            it.recycle()
            prevEvent = null
        }

        currEvent?.let {
            it.recycle()
            currEvent = null
        }
        inProgress = false
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking removes the pointer-index bits, so ACTION_POINTER_DOWN matches whichever pointer
        // went down.
        val action = event.action and MotionEvent.ACTION_MASK

        if (!inProgress) {
            onActionStart(action, event)
        } else {
            onActionInProgress(action, event)
        }

        // Every event is reported as consumed.
        return true
    }

    protected abstract fun onActionStart(action: Int, event: MotionEvent)
    protected abstract fun onActionInProgress(action: Int, event: MotionEvent)

    protected open fun updateEvents(currEvent: MotionEvent) {
        val prevEvent = this.prevEvent

        this.currEvent?.let {
            this.currEvent!!.recycle()
            this.currEvent = null
        }

        this.currEvent = MotionEvent.obtain(currEvent)
        // prevEvent must already be set, or the !! throws NullPointerException.
        timeDelta = currEvent.eventTime - prevEvent!!.eventTime
        currPressure = currEvent.getPressure(currEvent.actionIndex)
        prevPressure = prevEvent.getPressure(prevEvent.actionIndex)
    }

    companion object {
        private val threshold = 0.67f
        fun getThreshold(): Float {
            return threshold
        }
    }
}
