package com.elvalia.collagelib

/**
 * Updates the collage presets via [CollageFragment.updatePresets].
 */
internal class ImitateBitmapPresetsAction(
    private val fragment: CollageFragment
) : () -> Unit {

    /**
     * Delegates to the fragment; nothing is updated here.
     */
    override operator fun invoke() {
        fragment.updatePresets()
    }
}
