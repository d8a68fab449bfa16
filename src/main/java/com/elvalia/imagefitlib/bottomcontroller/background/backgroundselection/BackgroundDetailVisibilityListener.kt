package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection

/**
 * Told when a background detail picker (blur, colour, gradient, texture) opens and closes.
 */
interface BackgroundDetailVisibilityListener {

    /**
     * ImageFitFragment records these calls in its saved state as isDetailSelectionVisible.
     */
    fun onBackgroundDetailShown()

    fun onBackgroundDetailHidden()
}
