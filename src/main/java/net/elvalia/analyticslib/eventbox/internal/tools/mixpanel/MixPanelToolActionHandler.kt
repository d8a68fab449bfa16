/*
 * Sends user id and user property actions to Mixpanel when the acceptance policy passes, and
 * ignores other action kinds. A property update splits into removals and assignments: keys with
 * null values are unset one by one, and the remaining entries are set together as one map.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.mixpanel

import net.elvalia.analyticslib.eventbox.internal.tools.AnalyticsTools
import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsEventHandler

internal class MixPanelToolActionHandler(
    private val toolsInstanceProvider: AnalyticsTools,
    private val mixPanelToolAcceptancePolicy: MixPanelToolAcceptancePolicy
) : ToolsEventHandler {

    override suspend fun process(action: ToolAction) {
        if (!mixPanelToolAcceptancePolicy.accept()) return

        when (action) {
            is ToolAction.UserIdAction -> handleIdentify(action)
            is ToolAction.UserPropertyAction -> handleUserProperties(action)
            else -> {
                /* Ignored. */
            }
        }
    }

    private fun handleIdentify(action: ToolAction.UserIdAction) {
        toolsInstanceProvider.mixPanelInstanceProvider.mixpanel.identify(action.userId)
    }

    private fun handleUserProperties(action: ToolAction.UserPropertyAction) {
        // Example: {plan=pro, coupon=null} unsets coupon, then sets plan=pro through setMap.
        val nullValues = action.userPropertyData.properties?.filter { it.value == null }
        nullValues?.keys?.forEach(
            toolsInstanceProvider.mixPanelInstanceProvider.mixpanel.people::unset
        )

        val nonNullValues = action.userPropertyData.properties?.filter { it.value != null }

        // When properties is null, nonNullValues is null too and is passed to setMap unchanged.
        toolsInstanceProvider.mixPanelInstanceProvider.mixpanel.people.setMap(nonNullValues)
    }
}
