/*
 * Accepts Firebase tool actions only if every condition passes, stopping at the first failed
 * check; an empty list accepts.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import net.elvalia.analyticslib.eventbox.Reporter

internal class FirebaseToolAcceptancePolicy(private val conditions: List<Reporter.Condition>) {

    suspend fun accept(): Boolean {
        conditions.forEach { if (!it.check()) return false }
        return true
    }

}
