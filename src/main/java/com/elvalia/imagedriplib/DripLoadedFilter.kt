package com.elvalia.imagedriplib

import drip.DripBitmapResult

// Lets only successful drip load results through.
internal object DripLoadedFilter : (Resource<DripBitmapResult>) -> Boolean {
    /**
     * Any resource whose isSuccess is false returns false and is rejected.
     */
    override fun invoke(it: Resource<DripBitmapResult>): Boolean = it.isSuccess
}
