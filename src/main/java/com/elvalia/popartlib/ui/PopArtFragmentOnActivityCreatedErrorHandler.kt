package com.elvalia.popartlib.ui

/** Error callback that ignores the error. */
internal object PopArtFragmentOnActivityCreatedErrorHandler : (Throwable?) -> Unit {
    /**
     * Returns without reading the throwable, so null is accepted.
     */
    override fun invoke(throwable: Throwable?) = Unit
}
