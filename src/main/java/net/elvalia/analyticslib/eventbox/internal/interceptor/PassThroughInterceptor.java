package net.elvalia.analyticslib.eventbox.internal.interceptor;

import kotlin.coroutines.Continuation;

import net.elvalia.analyticslib.eventbox.EventRequest;

/**
 * PassThroughInterceptor
 *
 * A no-op interceptor that returns the given EventRequestBuilder unchanged.
 */
public final class PassThroughInterceptor implements EventInterceptor {

    /**
     * Returns at once without suspending, so the continuation is never used. The same builder
     * instance is handed back.
     */
    @Override
    public Object intercept(EventRequest.EventRequestBuilder eventRequestBuilder, Continuation<? super EventRequest.EventRequestBuilder>  continuation) {
        // Return the builder unchanged.
        return eventRequestBuilder;
    }
}
