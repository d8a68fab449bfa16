// Stand-in for the crash-reporting SDK (Crashlytics-style, not served): there is no crash server on
// this machine, so logged exceptions are dropped.
package crashreporting

class CrashReporter private constructor() {

    fun logException(throwable: Throwable) {
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
