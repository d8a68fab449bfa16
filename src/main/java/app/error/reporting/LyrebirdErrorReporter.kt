package app.error.reporting

import android.util.Log

object LyrebirdErrorReporter {

    private var errorReporterListener: ErrorReporterListener? = null

    fun reportError(throwable: Throwable) {

        // Without a listener the error is only logged as a setup warning and then dropped.
        if (errorReporterListener == null) {
            Log.e("LyrebirdErrorReporter", "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?")
        }

        errorReporterListener?.reportError(throwable)
    }

    fun setErrorReporterListener(errorReporter: ErrorReporterListener) {
        errorReporterListener = errorReporter
    }
}
