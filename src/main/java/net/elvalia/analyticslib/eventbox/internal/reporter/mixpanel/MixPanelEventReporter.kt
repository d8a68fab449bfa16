/*
 * Forwards an analytics event to the Mixpanel instance held by AnalyticsTools, but only once the
 * injected eligibility policy approves it; an empty event name is logged as an error and then sent
 * under the name "unknown" rather than dropped.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel

import android.util.Log
import org.json.JSONObject
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.ReportEligibility
import net.elvalia.analyticslib.eventbox.internal.tools.AnalyticsTools

class MixPanelEventReporter(
    val toolsInstanceProvider: AnalyticsTools,
    val acceptancePolicy: ReportEligibility
) : EventReporter {

    override suspend fun report(request: EventRequest) {
        if (acceptancePolicy.shouldReport(request).not()) {
            return
        }

        if (request.name.isEmpty()) {
            Log.e(
                MixPanelReporterInfo.reporterClassName,
                "Event name is not set! Set your event name. Request: $request"
            )
        }

        // An empty name still reaches track, so every approved request is recorded; for example,
        // name "" is sent as "unknown".
        val eventName = if (request.name.isNotEmpty()) request.name else "unknown"

        toolsInstanceProvider.mixPanelInstanceProvider
            .mixpanel.track(
                eventName,
                JSONObject(request.data.toMap())
            )
    }
}
