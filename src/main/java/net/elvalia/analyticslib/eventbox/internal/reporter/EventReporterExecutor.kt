/*
 * Builds and runs the list of event reporters that each analytics event is sent to. The companion
 * factory turns each configured Reporter into a Firebase or MixPanel reporter according to its
 * ReporterData, giving each its own conditions and checker. It then always appends a debugger
 * reporter driven by the logger config. The resulting executor passes every event request to those
 * reporters one after another, in list order.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter

import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.Reporter
import net.elvalia.analyticslib.eventbox.Reporter.Condition
import net.elvalia.analyticslib.eventbox.Reporter.ReporterData
import net.elvalia.analyticslib.eventbox.internal.checker.FirebaseChecker
import net.elvalia.analyticslib.eventbox.internal.checker.MixPanelChecker
import net.elvalia.analyticslib.eventbox.internal.logger.Logger
import net.elvalia.analyticslib.eventbox.internal.reporter.debugger.DebuggerEventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.debugger.LoggerConfigAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.reporter.firebase.FirebaseEventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.firebase.FirebaseEventReporterAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel.MixPanelEventReporter
import net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel.MixPanelEventReporterAcceptancePolicy
import net.elvalia.analyticslib.eventbox.internal.tools.AnalyticsTools
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource
import app.analytics.logger.LoggerConfig

/**
 * The order of eventReporters is the order in which events are delivered; the factory puts
 * configured reporters first and the debugger last.
 */
internal class EventReporterExecutor(
    private val eventReporters: List<EventReporter>
) {

    /**
     * Calls each reporter in turn, suspending on each before moving to the next; an exception from
     * one reporter propagates out and skips the ones after it.
     */
    suspend fun report(eventRequest: EventRequest) {
        eventReporters.forEach { eventReporter ->
            eventReporter.report(eventRequest = eventRequest)
        }
    }


    companion object {

        /**
         * Example: reporters [NoReporterData, MixPanelData] yield [Firebase, MixPanel, Debugger];
         * an empty list still yields [Debugger], and two NoReporterData entries yield two separate
         * Firebase reporters, each with its own conditions.
         */
        fun createExecutor(
            toolsInstanceProvider: AnalyticsTools,
            reporters: List<Reporter>,
            userDataSource: UserDataSource,
            logger: Logger,
            loggerConfig: LoggerConfig
        ): EventReporterExecutor {
            val eventReporters: MutableList<EventReporter> = mutableListOf()

            // Only the type of ReporterData selects the reporter; NoReporterData maps to Firebase,
            // and the MixPanelData contents are not passed on.
            reporters.forEach { reporter ->
                when (val reporterData = reporter.reporterData) {
                    is ReporterData.NoReporterData -> {
                        val firebaseEventReporter = createFirebaseReporter(
                            toolsInstanceProvider = toolsInstanceProvider,
                            conditions = reporter.conditions,
                            logger = logger
                        )

                        eventReporters.add(firebaseEventReporter)
                    }
                    is ReporterData.MixPanelData -> {
                        val mixPanelEventReporter = createMixPanelReporter(
                            toolsInstanceProvider = toolsInstanceProvider,
                            conditions = reporter.conditions,
                            logger = logger
                        )

                        eventReporters.add(mixPanelEventReporter)
                    }
                }
            }

            // The debugger reporter is added regardless of the reporters passed in, and its
            // acceptance comes from the logger config rather than from any Reporter's conditions.
            val debuggerEventReporter = createDebuggerReporter(
                userDataSource = userDataSource,
                logger = logger,
                loggerConfig = loggerConfig
            )

            eventReporters.add(debuggerEventReporter)

            return EventReporterExecutor(eventReporters = eventReporters)
        }

        private fun createDebuggerReporter(
            userDataSource: UserDataSource,
            logger: Logger,
            loggerConfig: LoggerConfig
        ): DebuggerEventReporter {
            return DebuggerEventReporter(
                acceptancePolicy = LoggerConfigAcceptancePolicy(loggerConfig = loggerConfig),
                userDataSource = userDataSource,
                logger = logger
            )
        }

        /**
         * Each Firebase reporter gets a fresh FirebaseChecker sharing the common logger, plus the
         * conditions of its own Reporter, so acceptance is decided per configured Reporter.
         */
        private fun createFirebaseReporter(
            toolsInstanceProvider: AnalyticsTools,
            conditions: List<Condition>,
            logger: Logger
        ): FirebaseEventReporter {
            return FirebaseEventReporter(
                toolsInstanceProvider = toolsInstanceProvider,
                acceptancePolicy = FirebaseEventReporterAcceptancePolicy(
                    requestChecker = FirebaseChecker(logger = logger),
                    conditions = conditions
                )
            )
        }

        /**
         * Mirrors the Firebase factory, but with a MixPanelChecker.
         */
        private fun createMixPanelReporter(
            toolsInstanceProvider: AnalyticsTools,
            conditions: List<Condition>,
            logger: Logger
        ): MixPanelEventReporter {
            return MixPanelEventReporter(
                toolsInstanceProvider = toolsInstanceProvider,
                acceptancePolicy = MixPanelEventReporterAcceptancePolicy(
                    mixPanelChecker = MixPanelChecker(
                        logger = logger
                    ),
                    conditions = conditions
                )
            )
        }
    }
}
