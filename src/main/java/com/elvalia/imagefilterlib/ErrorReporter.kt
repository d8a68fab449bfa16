package com.elvalia.imagefilterlib

import com.bugsnag.android.Bugsnag
import io.reactivex.functions.Consumer

/**
 * Rx error consumer that forwards every throwable it receives to Bugsnag.
 */
internal class ErrorReporter : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        reportError(throwable)
    }

    private fun reportError(throwable: Throwable) {
        Bugsnag.notify(throwable)
    }

    companion object {

        /**
         * One shared stateless instance, passed as the onError handler of subscriptions.
         */
        val instance = ErrorReporter()
    }
}
