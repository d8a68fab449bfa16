package com.elvalia.imagefitlib

/**
 * Sizes of a texture item, in dp.
 */
object CategorySelectionState {
    /**
     * These are dp values. Convert them with the display density before passing them to anything
     * that takes pixels.
     */
    const val textureSizeItem = 64
    const val textureItemRadius = 8
}
