/*
 * Decides whether a request may go to Mixpanel: the MixPanelChecker must validate it first, then
 * each Reporter.Condition is checked in list order, and the first failing one ends the check with
 * false.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel

import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.Reporter
import net.elvalia.analyticslib.eventbox.internal.checker.MixPanelChecker
import net.elvalia.analyticslib.eventbox.internal.reporter.ReportEligibility

class MixPanelEventReporterAcceptancePolicy(
    val mixPanelChecker: MixPanelChecker,
    val conditions: List<Reporter.Condition>
) : ReportEligibility {

    override suspend fun shouldReport(request: EventRequest): Boolean {
        if (mixPanelChecker.validate(request).not()) {
            return false
        }

        // An empty conditions list passes every request that the checker accepts.
        conditions.forEach {
            if (!it.check()) {
                return false
            }
        }

        return true
    }
}
