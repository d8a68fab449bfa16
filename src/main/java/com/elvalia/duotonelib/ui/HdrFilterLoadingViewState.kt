/*
 * isLoading stays true until a SegmentedResult arrives, including after a Failure.
 */
package com.elvalia.duotonelib.ui

import com.elvalia.duotonelib.hdr.HdrResult

data class HdrFilterLoadingViewState(
    val hdrResult: HdrResult?
) {
    companion object {
        fun initialState() = HdrFilterLoadingViewState(null)
    }

    val isLoading: Boolean
        get() = (null == hdrResult || hdrResult !is HdrResult.SegmentedResult)
}
