/*
 * Reports market item fetch failures to ErrorReporter as a new Throwable that carries only the
 * original message text, not the original exception as cause.
 */
package com.elvalia.stickerlibdata.repository.market

import app.error.reporting.ErrorReporter

internal object MarketItemsErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val wrappedException = Throwable("Error occured while fetching sticker market items: ${e.message}")
        ErrorReporter.instance.reportError(wrappedException)
    }
}
