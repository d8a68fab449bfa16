/*
 * Sends reported throwables to one listener the application registers, held in a process-wide
 * object. Until setErrorReporterListener is called, each report only logs a reminder and the
 * throwable is dropped.
 */
package app.error.reporting

import android.util.Log

object ErrorReporter {

    private var errorReporterListener: ErrorReporterListener? = null

    // Callers written against a singleton accessor reach the same object.
    val instance get() = this

    fun reportError(throwable: Throwable) {

        if (errorReporterListener == null) {
            Log.e("ErrorReporter", "Did you forgot to call ErrorReporter.setErrorReporterListener() in your application?")
        }

        errorReporterListener?.reportError(throwable)
    }

    /**
     * Shorter alias that behaves exactly like reportError.
     */
    fun report(throwable: Throwable) = reportError(throwable)

    /**
     * Replaces any earlier listener, so only the latest one receives reports.
     */
    fun setErrorReporterListener(errorReporter: ErrorReporterListener) {
        errorReporterListener = errorReporter
    }
}

interface ErrorReporterListener {
    fun reportError(throwable: Throwable)
}
