package net.elvalia.analyticslib.eventbox.internal.reporter

import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * shouldReport suspends, so it must be called from a coroutine.
 */
interface ReportEligibility {

    /**
     * Suspending decision, made per request, on whether to report it.
     */
    suspend fun shouldReport(eventRequest: EventRequest): Boolean
}
