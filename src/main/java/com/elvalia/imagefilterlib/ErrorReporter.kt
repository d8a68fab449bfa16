package com.elvalia.imagefilterlib

import io.reactivex.functions.Consumer

/**
 * Rx error consumer that forwards every throwable it receives to the program's error reporter.
 */
internal class ErrorReporter : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        reportError(throwable)
    }

    private fun reportError(throwable: Throwable) {
        app.error.reporting.ErrorReporter.reportError(throwable)
    }

    companion object {

        /**
         * One shared stateless instance, passed as the onError handler of subscriptions.
         */
        val instance = ErrorReporter()
    }
}
