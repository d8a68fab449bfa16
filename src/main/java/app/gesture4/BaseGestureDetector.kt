/*
 * Holds the shared touch state for gesture detectors. onTouchEvent masks the action and sends it
 * to onStartTouch until a subclass sets isInProgress, then to onInProgressTouch. Subclasses keep
 * owned copies of events in prevEvent and currEvent through updateStateByEvent, and reset recycles
 * those copies.
 */
package app.gesture4

import android.content.Context
import android.view.MotionEvent

abstract class BaseGestureDetector(val context: Context) {

    var prevEvent: MotionEvent? = null
        protected set
    var currEvent: MotionEvent? = null
        protected set

    var prevPressure: Float = 0.toFloat()
        private set
    var currPressure: Float = 0.toFloat()
        private set
    var timeDelta: Long = 0
        protected set
    var isInProgress: Boolean = false
        protected set

    fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action and MotionEvent.ACTION_MASK

        if (!isInProgress) {
            onStartTouch(action, event)
        } else {
            onInProgressTouch(action, event)
        }

        // Returns true for every event, whatever the subclass did with it.
        return true
    }

    protected open fun reset() {
        prevEvent?.recycle()
        prevEvent = null
        currEvent?.recycle()
        currEvent = null
        isInProgress = false
    }

    protected abstract fun onStartTouch(action: Int, event: MotionEvent)

    protected abstract fun onInProgressTouch(action: Int, event: MotionEvent)

    protected open fun updateStateByEvent(curr: MotionEvent) {
        val prev = prevEvent

        currEvent?.recycle()
        currEvent = MotionEvent.obtain(curr)

        // prev!! throws unless prevEvent was stored before the first update, so callers must set
        // it first.
        timeDelta = curr.eventTime - prev!!.eventTime

        prevPressure = curr.getPressure(curr.actionIndex)
        currPressure = prev.getPressure(prev.actionIndex)
    }

    companion object {

        /**
         * Subclasses compare their pressure ratio against this value before reporting movement.
         */
        private const val THRESHOLD = 0.67f
        val threshold: Float
            get() = THRESHOLD
    }
}
