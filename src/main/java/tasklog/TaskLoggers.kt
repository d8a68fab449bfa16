package tasklog

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The logger that the task queue writes its task steps to; [init] turns it on only in debuggable builds.
 */
object TaskLoggers {

    val logger: Logger = Logger.getLogger("TaskQueue")

    fun init(context: Context) {
        // Infix and binds tighter than !=, so this masks the flag before comparing.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // OFF drops every record; FINE lets the task steps through.
        logger.level = if (debuggable) Level.FINE else Level.OFF
    }
}
