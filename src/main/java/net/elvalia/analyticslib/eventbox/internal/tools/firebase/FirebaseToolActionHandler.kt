/*
 * Sends user id and user property actions to Firebase Analytics when the acceptance policy passes,
 * and drops every other action kind. The policy is checked again on each call, so its conditions
 * can change the outcome from one action to the next.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import net.elvalia.analyticslib.eventbox.internal.tools.AnalyticsTools
import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsEventHandler

internal class FirebaseToolActionHandler(
    private val toolsInstanceProvider: AnalyticsTools,
    private val firebaseToolAcceptancePolicy: FirebaseToolAcceptancePolicy
) : ToolsEventHandler {

    override suspend fun process(action: ToolAction) {
        // A rejected action returns quietly, with nothing sent and no error.
        if (!firebaseToolAcceptancePolicy.accept()) return

        when (action) {
            is ToolAction.UserIdAction -> handleIdentify(action)
            is ToolAction.UserPropertyAction -> handleUserProperties(action)
            else -> {
                // Ignoring
            }
        }
    }

    private fun handleIdentify(action: ToolAction.UserIdAction) {
        toolsInstanceProvider.firebaseAnalytics.analytics.setUserId(action.userId)
    }

    private fun handleUserProperties(action: ToolAction.UserPropertyAction) {
        // A null properties map sends nothing; null values reach Firebase as null, and other
        // values go as their toString text.
        action.userPropertyData.properties?.forEach {
            toolsInstanceProvider.firebaseAnalytics.analytics.setUserProperty(
                it.key,
                it.value?.toString()
            )
        }
    }
}
