package net.elvalia.analyticslib.eventbox.internal.interceptor;

import kotlin.coroutines.Continuation;

import net.elvalia.analyticslib.eventbox.EventRequest;

/**
 * EventInterceptor interface
 * <p>
 * Receives an EventRequestBuilder and returns the builder to continue with.
 */
public interface EventInterceptor {

    /**
     * Intercept the given EventRequestBuilder and return the builder to continue with.
     *
     * @param eventRequestBuilder the current state of the event request builder
     * @return the resulting EventRequestBuilder
     */
    Object intercept(EventRequest.EventRequestBuilder eventRequestBuilder, Continuation<? super EventRequest.EventRequestBuilder> continuation);
}
