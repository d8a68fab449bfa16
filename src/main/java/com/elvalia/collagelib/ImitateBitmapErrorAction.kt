package com.elvalia.collagelib

/**
 * Error callback of the imitate-bitmap worker task; errors are ignored.
 */
internal object ImitateBitmapErrorAction : (Throwable) -> Unit {

    /**
     * Any Throwable from the worker task is dropped without being rethrown.
     */
    override operator fun invoke(error: Throwable) {
        // intentionally empty
    }
}
