/*
 * Sends accepted events to Firebase Analytics. report checks the eligibility policy, substitutes a
 * fallback name when the request has none, converts the event data to a bundle and logs it through
 * the analytics instance held by the tools provider.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.firebase

import android.util.Log
import bundles.BundleConverter
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.ReportEligibility
import net.elvalia.analyticslib.eventbox.internal.tools.AnalyticsTools

internal class FirebaseEventReporter(
    private val toolsInstanceProvider: AnalyticsTools,
    private val acceptancePolicy: ReportEligibility
) : EventReporter {
    private val logTag = FirebaseEventReporter::class.java.name

    override suspend fun report(eventRequest: EventRequest) {
        if (!acceptancePolicy.shouldReport(eventRequest)) {
            return
        }

        // An empty name does not stop the event; it is reported under the fallback name after this
        // error log, so the missing name shows up in Logcat.
        if (eventRequest.name.isEmpty()) {
            Log.e(logTag, "Event name is not set! Set your event name. Request: $eventRequest")
        }

        val eventName = when {
            eventRequest.name.isEmpty() -> "unknown"
            else -> eventRequest.name
        }

        /* Log a custom event. */
        val eventBundle = BundleConverter.toBundle(eventRequest.data)
        toolsInstanceProvider.firebaseAnalytics.analytics.logEvent(eventName, eventBundle)
    }
}
