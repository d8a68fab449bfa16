/*
 * Reports loading until the held HDR result is an HdrSuccess; the initial state holds null, so it
 * starts as loading.
 */
package com.elvalia.doubleexposurelib.ui

import com.elvalia.doubleexposurelib.hdr.HdrResult

data class SegmentationLoadingViewState(
    val hdrResult: HdrResult?
) {

    companion object {
        fun createInitial() = SegmentationLoadingViewState(hdrResult = null)
    }

    fun isLoading(): Boolean = hdrResult == null || hdrResult !is HdrResult.HdrSuccess
}
