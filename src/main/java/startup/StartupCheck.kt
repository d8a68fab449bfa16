package startup

import android.app.Application

/**
 * Says whether the application's setup should be skipped in this process: only the main process
 * (the one named like the package) sets up the shared services.
 */
class StartupCheck private constructor(private val application: Application) {

    fun shouldSkip(): Boolean {
        val processName = Application.getProcessName()
        // A null process name counts as the main process, so setup runs. Secondary processes have
        // names that differ from the package name.
        return processName != null && processName != application.packageName
    }

    companion object {
        fun of(application: Application) = StartupCheck(application)
    }
}
