package com.elvalia.segmentationuilib

/**
 * Error callback that swallows every throwable; nothing is logged or rethrown.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are intentionally ignored.
    }
}
