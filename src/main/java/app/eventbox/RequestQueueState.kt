/*
 * Either idle, or holding every queued request after an addition.
 */
package app.eventbox

import net.elvalia.analyticslib.eventbox.EventRequest

sealed class RequestQueueState {

    class IdleState : RequestQueueState()

    data class NewRequestAdded(val allQueuedRequests: List<EventRequest>) : RequestQueueState()
}
