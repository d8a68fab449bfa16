package com.elvalia.collagelib

/**
 * Callback of the imitate-bitmap worker task that resets the collage.
 */
internal class ImitateBitmapResetAction(
    private val fragment: CollageFragment
) : () -> Unit {

    /**
     * Delegates to the fragment; the reset itself happens there.
     */
    override operator fun invoke() {
        fragment.resetCollage()
    }
}
