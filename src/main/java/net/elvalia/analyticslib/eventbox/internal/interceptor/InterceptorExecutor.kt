/*
 * Runs every interceptor, in list order, on one builder copied from the request, so each
 * interceptor sees the changes made by earlier ones, then returns the rebuilt request.
 */
package net.elvalia.analyticslib.eventbox.internal.interceptor

import net.elvalia.analyticslib.eventbox.EventRequest

internal class InterceptorExecutor(private val interceptors: List<EventInterceptor>) {

    suspend fun execute(eventRequest: EventRequest): EventRequest {
        val eventRequestBuilder = eventRequest.toBuilder()
        interceptors.forEach {
            it.intercept(eventRequestBuilder)
        }
        return eventRequestBuilder.build()
    }
}
