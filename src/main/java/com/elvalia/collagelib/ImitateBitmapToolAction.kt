package com.elvalia.collagelib

/**
 * Sets the fragment's tool mode to 2.
 */
internal class ImitateBitmapToolAction(
    private val fragment: CollageFragment
) : () -> Unit {

    /**
     * Delegates to the fragment with a fixed tool mode of 2.
     */
    override operator fun invoke() {
        fragment.setToolMode(2)
    }
}
