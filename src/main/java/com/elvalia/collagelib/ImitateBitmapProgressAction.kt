package com.elvalia.collagelib

/**
 * Sets the progress bar to its maximum.
 */
internal class ImitateBitmapProgressAction(
    private val fragment: CollageFragment
) : () -> Unit {

    /**
     * Sets progress to the bar's current max, whatever that max is.
     */
    override operator fun invoke() {
        fragment.getBinding().progressBar.progress = fragment.getBinding().progressBar.max
    }
}
