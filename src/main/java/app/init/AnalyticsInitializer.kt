/*
 * Sets up the event box with a single reporter that has no reporter data, then routes the app's
 * error reporter to the crash reporter.
 */
package app.init

import android.app.Application
import app.error.reporting.ErrorReporter
import app.error.reporting.ErrorReporterListener
import crashreporting.CrashReporter
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventSender
import net.elvalia.analyticslib.eventbox.Reporter

object AnalyticsInitializer {

    @JvmStatic
    fun initialize(application: Application) {
        EventBox.initialize(
            EventSender.EventSenderBuilder(application)
                .addReporter(Reporter(Reporter.ReporterData.NoReporterData()))
                .build()
        )
        ErrorReporter.setErrorReporterListener(object : ErrorReporterListener {
            override fun reportError(throwable: Throwable) {
                // Any exception raised while logging is swallowed, so reportError never throws
                // back into its caller.
                try {
                    CrashReporter.getInstance().logException(throwable)
                } catch (exp: Exception) {
                    //ignored
                }
            }
        })

    }
}
