/*
 * Base for touch gesture detectors. onTouchEvent masks the action and sends it to handleStartEvent
 * until a subclass sets inProgress, and to handleInProgressEvent after that. Subclasses keep an
 * owned copy of the previous event in prevEvent. They call updateStateByEvent, which copies the
 * current event and derives the time and pressure values. reset recycles both copies and clears
 * inProgress.
 */
package gesture2

import android.content.Context
import android.view.MotionEvent

abstract class BaseGestureDetector constructor(protected val context: Context) {
    private var currEvent: MotionEvent? = null

    var prevEvent: MotionEvent? = null
        protected set

    var inProgress: Boolean = false
        protected set

    var timeDelta: Long = 0
        protected set

    var currPressure: Float = 0.toFloat()
        protected set

    var prevPressure: Float = 0.toFloat()
        protected set

    internal abstract fun handleStartEvent(action: Int, event: MotionEvent)

    internal abstract fun handleInProgressEvent(action: Int, event: MotionEvent)

    open fun reset() {
        if (prevEvent != null) {
            prevEvent!!.recycle()
            prevEvent = null
        }

        if (currEvent != null) {
            currEvent!!.recycle()
            currEvent = null
        }

        inProgress = false
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking strips the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match whichever finger caused them.
        val action = event.action and MotionEvent.ACTION_MASK

        if (!inProgress) {
            handleStartEvent(action, event)
        } else {
            handleInProgressEvent(action, event)
        }

        // Every event is reported as consumed, whatever the subclass did with it.
        return true
    }

    protected open fun updateStateByEvent(curr: MotionEvent) {
        val prev = prevEvent

        if (currEvent != null) {
            currEvent!!.recycle()
            currEvent = null
        }

        currEvent = MotionEvent.obtain(curr)
        // prevEvent must already be set, or prev!! throws. For a copy of the same event, timeDelta
        // is 0.
        timeDelta = curr.eventTime - prev!!.eventTime

        currPressure = curr.getPressure(curr.actionIndex)
        prevPressure = prev.getPressure(prev.actionIndex)
    }

    companion object {
        internal val ratioThreshold = 0.67f
    }
}
