/*
 * Wraps the latest segmentation result. A null result counts as not successful, and only a
 * Progress result counts as loading.
 */
package com.elvalia.imageposterlib.ui

import com.elvalia.imageposterlib.segmentation.SegmentationResult

data class SegmentationLoadingViewState(
    val segmentationResult: SegmentationResult?
) {

    companion object {

        fun createEmpty() = SegmentationLoadingViewState(null)

    }

    fun isNotSuccess() = segmentationResult !is SegmentationResult.Success
    fun isLoading() = segmentationResult is SegmentationResult.Progress
}
