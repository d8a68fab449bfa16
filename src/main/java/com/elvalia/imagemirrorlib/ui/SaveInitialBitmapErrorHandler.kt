package com.elvalia.imagemirrorlib.ui

/**
 * This error handler is used when saving the initial bitmap of ImageMirrorFragment.
 * It ignores the error.
 */
object SaveInitialBitmapErrorHandler : (Throwable) -> Unit {

    /**
     * The throwable is dropped: nothing is logged or rethrown, so a failed save of the initial
     * bitmap gives the caller no signal.
     */
    override fun invoke(throwable: Throwable) {

    }
}
