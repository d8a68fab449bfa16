package com.elvalia.imagedriplib

import background.BackgroundBitmapResult

// Lets only successful background load results through.
internal object DripOverlayViewSetBackgroundLoadResult1 : (Resource<BackgroundBitmapResult>) -> Boolean {
    /**
     * Any resource whose isSuccess is false returns false and is rejected.
     */
    override fun invoke(it: Resource<BackgroundBitmapResult>): Boolean = it.isSuccess
}
