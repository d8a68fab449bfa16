package com.elvalia.imagesketchlib

/**
 * Does nothing, ignores errors from saving the initial bitmap to file.
 */
internal object IgnoreThrowable : (Throwable) -> Unit {
    /**
     * Empty body: the throwable is dropped, neither logged nor rethrown.
     */
    override fun invoke(throwable: Throwable) {}
}
