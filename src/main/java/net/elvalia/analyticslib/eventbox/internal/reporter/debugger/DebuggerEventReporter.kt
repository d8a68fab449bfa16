/*
 * Logs accepted events for debugging. report asks the eligibility policy first, then takes one
 * user-properties snapshot and hands the logger a lambda that formats the event name, event data
 * and user properties as three lines.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.debugger

import kotlinx.coroutines.flow.first
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.internal.logger.Logger
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.ReportEligibility
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData

// Writes each accepted event, together with the current user properties, to the logger.
internal class DebuggerEventReporter(
    private val acceptancePolicy: ReportEligibility,
    private val userDataSource: UserDataSource,
    private val logger: Logger
) : EventReporter {

    override suspend fun report(eventRequest: EventRequest) {
        if (!acceptancePolicy.shouldReport(eventRequest)) {
            return
        }

        // first() suspends until the flow emits once, so reporting waits for that snapshot and
        // does not keep collecting later changes.
        val userProperties = userDataSource.getUserProperties().first()
        logger.info { buildMessage(userProperties, eventRequest) }
    }

    private fun buildMessage(userProperties: UserPropertyData, eventRequest: EventRequest): String {
        val name = "Event Name: ${eventRequest.name}"
        val properties = "Event Properties: ${eventRequest.data}"
        val userPropertiesInfo = "User Properties: ${userProperties.properties}"
        // For an event named "open", the first line reads "Event Name: open", followed by the
        // event data line and the user properties line, separated by newlines.
        return "$name\n$properties\n$userPropertiesInfo"
    }
}
