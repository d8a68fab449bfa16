/*
 * Declares the send contract and a builder that collects reporters and assembles an
 * EventSenderImpl, with the queue logger config starting disabled.
 */
package net.elvalia.analyticslib.eventbox

import android.content.Context
import app.analytics.logger.LoggerConfig
import net.elvalia.analyticslib.eventbox.internal.interceptor.EventInterceptor
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertiesProvider

interface EventSender {
    fun send(eventRequest: EventRequest)

    class EventSenderBuilder(context: Context) {
        private val reporters: MutableList<Reporter> = mutableListOf()
        private val interceptors: MutableList<EventInterceptor> = mutableListOf()
        private val userPropertyProviders: MutableList<UserPropertiesProvider> = mutableListOf()
        private var queueFlag: LoggerConfig = LoggerConfig(enabled = false)
        // The application context is stored so the sender does not hold onto an Activity or
        // another short-lived context.
        private val context: Context = context.applicationContext

        fun addReporter(reporter: Reporter) = apply { this.reporters.add(reporter) }

        // Only reporters can be added, so interceptors and user-property providers are always
        // empty here, and the push-token source and marker are null.
        fun build(): EventSender = EventSenderImpl(
            context = context,
            reporterList = reporters,
            interceptors = interceptors,
            userPropertiesProviders = userPropertyProviders,
            loggerConfig = queueFlag,
            pushTokenSource = null,
            eventBoxMarker = null
        )
    }
}
