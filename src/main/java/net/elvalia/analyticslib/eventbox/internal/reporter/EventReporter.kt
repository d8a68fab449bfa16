package net.elvalia.analyticslib.eventbox.internal.reporter

import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * One report call per event request, made from a coroutine.
 */
interface EventReporter {

    /**
     * Suspending call; an implementation completes once for each request.
     */
    suspend fun report(eventRequest: EventRequest)
}
