/*
 * Lets events reach the debug reporter based only on the logger configuration's isEnabled flag;
 * the request passed in is never inspected, so every event gets the same answer.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.debugger

import app.analytics.logger.LoggerConfig
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.internal.reporter.ReportEligibility

internal class LoggerConfigAcceptancePolicy(
    private val loggerConfig: LoggerConfig
) : ReportEligibility {
    override suspend fun shouldReport(eventRequest: EventRequest): Boolean {
        return loggerConfig.isEnabled
    }
}
