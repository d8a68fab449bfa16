/*
 * Plays the saved confirmation on cardSaved as a coroutine. It waits 500 ms if asked, fades the
 * card in over 500 ms, holds it until 1500 ms after the fade starts, fades it out over 500 ms,
 * then hides it.
 */
package com.elvalia.imagesharelib

import android.view.View
import app.error.reporting.ErrorReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun ImageShareFragment.showSnackbarOnSave(shouldStartWithDelay: Boolean) {
    try {
        if (shouldStartWithDelay) {
            delay(500)
        }

        binding.cardSaved.alpha = 0f
        binding.cardSaved.visibility = View.VISIBLE
        binding.cardSaved
            .animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(null)

        delay(1500)

        binding.cardSaved
            .animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(null)

        delay(500)

        binding.cardSaved.visibility = View.GONE
    } catch (throwable: Throwable) {
        if (throwable !is CancellationException) {
            ErrorReporter.instance.reportError(throwable)
        }
    }
}
