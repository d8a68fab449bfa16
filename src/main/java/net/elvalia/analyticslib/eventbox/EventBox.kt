/*
 * Routes each EventRequest to one stored EventSender; send throws IllegalStateException until
 * initialize has run.
 */
package net.elvalia.analyticslib.eventbox

object EventBox {
    private var sender: EventSender? = null

    // Callers written against a singleton accessor reach the same object.
    val instance get() = this

    fun initialize(eventSender: EventSender) {
        // Later calls are ignored, so the first sender passed in stays for the life of the
        // process.
        if (sender == null) {
            sender = eventSender
        }
    }

    fun send(eventRequest: EventRequest) {
        this.sender?.send(eventRequest) ?: run {
            throw IllegalStateException("Did you forgot to add EventBox.initialize() in your Application onCreate().")
        }
    }
}
