package com.elvalia.imagefilterlib

/**
 * A simple singleton for not doing anything on error.
 */
internal object SaveInitialBitmapErrorHandler : (Throwable) -> Unit {
    /**
     * Swallows every throwable. Nothing is logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {

    }
}
