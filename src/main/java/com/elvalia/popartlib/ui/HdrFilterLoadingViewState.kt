/*
 * Wraps an optional HDR result and reports loading until a Success result is present.
 */
package com.elvalia.popartlib.ui

import com.elvalia.popartlib.hdr.HdrResult

data class HdrFilterLoadingViewState(val hdrResult: HdrResult?) {

    /**
     * True both for null and for every result that is not Success.
     */
    fun isLoading() = hdrResult == null || hdrResult !is HdrResult.Success

    companion object {

        fun createInitial(): HdrFilterLoadingViewState {
            return HdrFilterLoadingViewState(null)
        }

    }

}
