/*
 * Reacts to request-queue state changes by sending every newly queued request through the sender,
 * then clearing the sender's event store.
 */
package net.elvalia.analyticslib.eventbox

import app.eventbox.RequestQueueState

class EventQueueObserver(private val eventSender: EventSenderImpl) {
    suspend operator fun invoke(state: RequestQueueState) {
        when (state) {
            is RequestQueueState.NewRequestAdded -> {
                state.requests.forEach { eventSender.send(it) }
                eventSender.eventStore.clear()
            }
            is RequestQueueState.IdleState -> {
            }
        }
    }
}
