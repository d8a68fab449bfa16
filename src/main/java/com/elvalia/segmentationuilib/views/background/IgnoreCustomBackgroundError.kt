/*
 * Error handler that accepts any Throwable and discards it without action.
 */
package com.elvalia.segmentationuilib.views.background

internal object IgnoreCustomBackgroundError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
