/*
 * Accepts an event for Firebase only when the checker validates the request and every configured
 * condition passes.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.firebase

import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.Reporter
import net.elvalia.analyticslib.eventbox.internal.checker.FirebaseChecker
import net.elvalia.analyticslib.eventbox.internal.reporter.ReportEligibility

internal class FirebaseEventReporterAcceptancePolicy(
    private val requestChecker: FirebaseChecker,
    private val conditions: List<Reporter.Condition>
) : ReportEligibility {

    override suspend fun shouldReport(eventRequest: EventRequest): Boolean {
        if (!requestChecker.validate(eventRequest)) {
            return false
        }

        // Conditions run in list order, and the first failing one ends the check; an empty list
        // adds no restriction.
        conditions.forEach {
            if (!it.check()) {
                return false
            }
        }

        return true
    }
}
