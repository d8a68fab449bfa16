package com.elvalia.popartlib.ui

/** Error callback that ignores the error. */
internal object PopArtFragmentSaveInitialBitmapErrorHandler : (Throwable?) -> Unit {
    /**
     * Does nothing with the throwable, and null is accepted.
     */
    override fun invoke(throwable: Throwable?) = Unit
}
