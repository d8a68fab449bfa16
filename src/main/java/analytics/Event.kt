package analytics

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

/** An analytics event of the dialogs: a name and its parameters (written from their calls). */
class Event private constructor(val name: String, val params: List<Pair<String, Any>>) {

    /**
     * The event's name is given last, at build time.
     */
    class Builder {
        private val params = mutableListOf<Pair<String, Any>>()

        /**
         * Keys may repeat: each call appends one pair, in call order.
         */
        fun addParam(key: String, value: Any) = apply { params.add(key to value) }

        fun build(name: String) = Event(name, params)
    }
}

/** Sends the dialogs' events through EventBox. */
object EventLogger {

    /**
     * The parameters go with the name as the builder collected them.
     */
    fun log(event: Event) {
        EventBox.send(EventRequest.EventRequestBuilder(event.name, event.params).build())
    }
}
