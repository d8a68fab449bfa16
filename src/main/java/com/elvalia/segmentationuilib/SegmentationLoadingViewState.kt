/*
 * Maps a segmentation result to the visibility of a loading indicator.
 */
package com.elvalia.segmentationuilib

import android.view.View
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult

data class SegmentationLoadingViewState(
    val segmentationResult: SegmentationResult?
) {
    fun getVisibility(): Int {
        return if (isLoading()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only a ProgressResult counts as loading, so a null or any other result gives GONE.
     */
    fun isLoading() = segmentationResult is SegmentationResult.ProgressResult

    companion object {
        /**
         * Progress starts at 0, so the indicator is VISIBLE before any progress arrives.
         */
        fun createLoading(): SegmentationLoadingViewState {
            return SegmentationLoadingViewState(
                SegmentationResult.ProgressResult(0)
            )
        }
    }
}
