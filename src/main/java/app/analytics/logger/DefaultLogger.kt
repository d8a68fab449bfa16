package app.analytics.logger

import android.util.Log
import net.elvalia.analyticslib.eventbox.internal.logger.Logger

/**
 * Only warnings reach Logcat, under the tag "DefaultLogger". Info messages are dropped.
 */
class DefaultLogger : Logger {

    override fun info(tr: Throwable?, message: () -> String?) {
        // The message is evaluated but not written to the log.
        val msg = message()
    }

    override fun warning(tr: Throwable?, message: () -> String?) {
        Log.w("DefaultLogger", message.invoke(), tr)
    }
}
