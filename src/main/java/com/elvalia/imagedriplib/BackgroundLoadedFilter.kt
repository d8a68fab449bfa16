package com.elvalia.imagedriplib

import background.BackgroundBitmapResult

// Lets only successful background load results through.
internal object BackgroundLoadedFilter : (Resource<BackgroundBitmapResult>) -> Boolean {
    /**
     * Any resource whose isSuccess is false returns false and is rejected.
     */
    override fun invoke(it: Resource<BackgroundBitmapResult>): Boolean = it.isSuccess
}
