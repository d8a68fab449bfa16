package net.elvalia.analyticslib.eventbox.internal.reporter;

import kotlin.coroutines.Continuation;

import app.common.UnitType;

import net.elvalia.analyticslib.eventbox.EventRequest;

public interface EventReporter {

    /**
     * Continuation-based call; an implementation completes with UnitType for each request.
     */
    Object report(EventRequest eventRequest, Continuation<? super UnitType> continuation);
}
