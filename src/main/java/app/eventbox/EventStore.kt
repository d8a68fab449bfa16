package app.eventbox

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * Holds events sent before the reporters are ready; the flow hands each one out once, in the
 * order saved.
 */
class EventStore {
    /**
     * The capacity is unlimited and the channel is never closed here, so trySend always succeeds
     * and events wait until collected.
     */
    private val queue = Channel<EventRequest>(Channel.UNLIMITED)

    val eventQueueFlow: Flow<EventRequest> = queue.receiveAsFlow()

    fun save(eventRequest: EventRequest) {
        queue.trySend(eventRequest)
    }
}
