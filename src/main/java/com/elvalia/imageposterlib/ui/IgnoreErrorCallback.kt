package com.elvalia.imageposterlib.ui

/**
 * object to consume error callbacks
 */
internal object IgnoreErrorCallback : (Throwable) -> Unit {
    /**
     * Empty body: errors passed here are dropped, never logged or rethrown.
     */
    override fun invoke(error: Throwable) {
    }
}
