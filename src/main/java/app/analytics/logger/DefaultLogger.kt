package app.analytics.logger

import android.util.Log
import functional.args.ZeroArgFunction
import net.elvalia.analyticslib.eventbox.internal.logger.Logger

/**
 * Only warnings reach Logcat, under the tag "DefaultLogger". Info messages are dropped.
 */
class DefaultLogger : Logger {

    override fun info(tr: Throwable?, message: ZeroArgFunction<String>) {
        // The message is evaluated but not written to the log.
        val msg = message()
    }

    override fun warning(tr: Throwable?, message: ZeroArgFunction<String>) {
        Log.w("DefaultLogger", message.invoke(), tr)
    }
}
