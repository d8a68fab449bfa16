package net.elvalia.analyticslib.eventbox.internal.interceptor

import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * EventInterceptor interface
 *
 * Receives an EventRequestBuilder and returns the builder to continue with.
 */
interface EventInterceptor {

    /**
     * Intercept the given EventRequestBuilder and return the builder to continue with.
     *
     * @param eventRequestBuilder the current state of the event request builder
     * @return the resulting EventRequestBuilder
     */
    suspend fun intercept(eventRequestBuilder: EventRequest.EventRequestBuilder): EventRequest.EventRequestBuilder
}
