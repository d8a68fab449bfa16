package analytics

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * The magic screen's events: opened, saved, exited and a failed save.
 */
object MagicAnalytics {

    fun sendOpenEvent() = send("magic_open")

    fun sendSaveEvent() = send("magic_save_clicked")

    fun sendExitEvent() = send("magic_exit")

    fun sendSaveErrorEvent() = send("magic_save_error")

    /**
     * All four events take this path: the name alone, with no data.
     */
    private fun send(name: String) {
        EventBox.send(EventRequest.EventRequestBuilder(name).build())
    }
}
