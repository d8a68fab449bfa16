package analytics

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * Sends an event that carries only its name.
 */
object AnalyticsLogger {

    /**
     * The name goes out unchanged, and no parameters are ever attached.
     */
    fun logEvent(eventName: String) {
        EventBox.send(EventRequest.EventRequestBuilder(eventName).build())
    }
}
