/*
 * Pushes user identity and user property updates out to analytics tool handlers. The Factory
 * builds one handler per reporter, picking a Firebase or Mixpanel handler from the reporter's data
 * type and wrapping that reporter's conditions in the matching acceptance policy. execute(action)
 * sends the same action to every handler in list order, while the no-argument execute replays
 * whatever user id and properties UserPropertyInternalStore holds at call time.
 */
package net.elvalia.analyticslib.eventbox.internal.tools

import net.elvalia.analyticslib.eventbox.UserPropertyInternalStore
import net.elvalia.analyticslib.eventbox.Reporter
import net.elvalia.analyticslib.eventbox.internal.tools.firebase.FirebaseToolAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.tools.firebase.FirebaseToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.tools.mixpanel.MixPanelToolAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.tools.mixpanel.MixPanelToolActionHandler

class ToolActionExecutor(
    private val toolConfigUpdaters: List<ToolsEventHandler>
) {
    suspend fun execute(action: ToolAction) {
        // Handlers get the action one at a time; because process is suspend, each later handler
        // runs only after the earlier one returns.
        toolConfigUpdaters.forEach { it.process(action) }
    }

    /**
     * Hands the tools the user id and user properties that the event sender holds at this moment.
     */
    suspend fun execute() {
        // A null id or null property data is skipped, so with both unset no handler is called;
        // when both are set the id goes out before the properties.
        UserPropertyInternalStore.userId?.let { execute(ToolAction.UserIdAction(it)) }
        UserPropertyInternalStore.userPropertiesData?.let { execute(ToolAction.UserPropertyAction(it)) }
    }

    companion object Factory {
        fun create(
            toolsInstanceProvider: AnalyticsTools,
            reporters: List<Reporter>
        ): ToolActionExecutor {
            val toolConfigUpdaters = mutableListOf<ToolsEventHandler>()

            // With an empty reporters list the executor has no handlers, and every execute call
            // does nothing.
            reporters.forEach { reporter ->
                when (val config = reporter.reporterData) {
                    is Reporter.ReporterData.NoReporterData -> {
                        toolConfigUpdaters.add(
                            FirebaseToolActionHandler(
                                toolsInstanceProvider = toolsInstanceProvider,
                                firebaseToolAcceptancePolicy = FirebaseToolAcceptancePolicy(
                                    conditions = reporter.conditions
                                )
                            )
                        )
                    }

                    is Reporter.ReporterData.MixPanelData -> {
                        toolConfigUpdaters.add(
                            MixPanelToolActionHandler(
                                toolsInstanceProvider = toolsInstanceProvider,
                                mixPanelToolAcceptancePolicy = MixPanelToolAcceptancePolicy(
                                    conditions = reporter.conditions
                                )
                            )
                        )
                    }

                }
            }

            return ToolActionExecutor(toolConfigUpdaters)
        }
    }
}
