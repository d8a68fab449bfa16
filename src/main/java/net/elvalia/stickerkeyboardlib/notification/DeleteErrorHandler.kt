/*
 * Acts as an Rx error callback that wraps each throwable's message in a new Throwable with
 * deletion context and reports it.
 */
package net.elvalia.stickerkeyboardlib.notification

import io.reactivex.functions.Consumer
import app.error.reporting.ErrorReporter

internal object DeleteErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        logError(error!!)
    }

    private fun logError(error: Throwable) {
        ErrorReporter.report(
            Throwable("Error while deleting all database. " + error.message)
        )
    }

}
