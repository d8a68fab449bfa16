/*
 * Base state machine for touch gesture detectors. Each event is reduced to its action code and
 * sent to handleInitialTouch until a subclass sets active, and to handleActiveTouch after that.
 * The class keeps copies of the previous and current events, their pressures and the time between
 * them. reset recycles those copies.
 */
package touch.gesture

import android.content.Context
import android.view.MotionEvent

internal abstract class BaseTouchDetector(val mContext: Context) {

    companion object {
        /**
         * Minimum current-to-previous pressure ratio that subclasses compare against.
         */
        val ratioThreshold = 0.67f
    }

    var active = false
    var previousEvent: MotionEvent? = null
    var currentEvent: MotionEvent? = null
    var currentPressure = 0f
    var previousPressure = 0f
    var timeDelta = 0L

    abstract fun handleInitialTouch(action: Int, event: MotionEvent)

    abstract fun handleActiveTouch(action: Int, event: MotionEvent)

    fun handleTouch(event: MotionEvent): Boolean {
        // Strip the pointer index bits, keeping only the action code
        val action = event.action and 0xff
        if (!active) {
            handleInitialTouch(action, event)
        } else {
            handleActiveTouch(action, event)
        }
        return true
    }

    open fun reset() {
        previousEvent?.recycle()
        previousEvent = null

        currentEvent?.recycle()
        currentEvent = null

        active = false
    }

    open fun updateEvents(curr: MotionEvent) {
        val previous = previousEvent
        val current = currentEvent
        current?.recycle()
        currentEvent = MotionEvent.obtain(curr)
        // Precondition: previousEvent must already be set, because its time and pressure are read.
        // The old current copy is recycled before a new one is obtained.
        timeDelta = curr.eventTime - previous!!.eventTime
        currentPressure = curr.getPressure(curr.actionIndex)
        previousPressure = previous.getPressure(previous.actionIndex)
    }
}
