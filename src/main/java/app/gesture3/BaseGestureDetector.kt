/*
 * Holds touch state shared by gesture detectors and sends each touch action to a start handler or
 * an in-progress handler, chosen by an in-progress flag. Subclasses drive the flow: they store a
 * copy of the previous event, call updateStateByEvent to refresh the current copy, pressures and
 * time gap, set the flag from their listener's answer, and call reset to recycle both copies and
 * clear the flag.
 */
package app.gesture3

import android.content.Context
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_MASK

abstract class BaseGestureDetector(val mContext: Context) {

    companion object {
        /** Minimum ratio of current to previous pressure for a move to be handled. */
        val threshold = 0.67f
    }

    private var inProgress: Boolean = false

    private var timeDelta = 0L

    private var previousPressure = 0f

    private var currentPressure = 0f

    private var previousEvent: MotionEvent? = null

    private var currentEvent: MotionEvent? = null

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking drops the pointer index bits, so multi-touch actions such as ACTION_POINTER_DOWN
        // compare equal to their constants.
        val action = event.action.and(ACTION_MASK)
        when (inProgress) {
            true -> onTouchInProgress(action, event)
            else -> onTouchStart(action, event)
        }
        // Every event is reported as consumed, whichever handler ran.
        return true
    }

    protected abstract fun onTouchStart(action: Int, event: MotionEvent)

    protected abstract fun onTouchInProgress(action: Int, event: MotionEvent)

    /**
     * Both stored events are copies owned by this detector, so they are recycled here before the
     * references are cleared.
     */
    protected open fun reset() {
        previousEvent?.also {
            it.recycle()
            previousEvent = null
        }
        currentEvent?.also {
            it.recycle()
            currentEvent = null
        }
        inProgress = false
    }

    protected fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }

    protected fun getPreviousEvent(): MotionEvent? = previousEvent

    protected fun setPreviousEvent(previousEvent: MotionEvent?) {
        this.previousEvent = previousEvent
    }

    protected fun setTimeDelta(timeDelta: Long) {
        this.timeDelta = timeDelta
    }

    protected fun getCurrentPressure() = currentPressure

    protected fun getPreviousPressure() = previousPressure

    /**
     * Requires a previous event to be set first; the !! below throws when it is null.
     */
    protected open fun updateStateByEvent(curr: MotionEvent) {
        val prev = previousEvent
        currentEvent?.also {
            it.recycle()
            currentEvent = null
        }
        // Stores a copy, because the passed event may be recycled by the system once dispatch
        // returns.
        currentEvent = MotionEvent.obtain(curr)
        timeDelta = curr.eventTime - prev!!.eventTime
        // Pressure is read at the pointer that caused the action, for both the current and
        // previous event.
        currentPressure = curr.getPressure(curr.actionIndex)
        previousPressure = prev.getPressure(prev.actionIndex)
    }
}
