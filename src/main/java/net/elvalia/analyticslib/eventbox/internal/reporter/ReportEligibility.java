package net.elvalia.analyticslib.eventbox.internal.reporter;

import kotlin.coroutines.Continuation;

import net.elvalia.analyticslib.eventbox.EventRequest;

public interface ReportEligibility {

    /**
     * Continuation-based decision, made per request, on whether to report it.
     */
    Object shouldReport(EventRequest eventRequest, Continuation<? super Boolean> continuation);
}
