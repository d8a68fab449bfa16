/*
 * Derives the progress indicator's visibility and a loading flag from a segmentation result. Any
 * Progress result means visible and loading; any other result, or null, means GONE and not
 * loading.
 */
package com.elvalia.imagedriplib

import android.view.View
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult

data class SegmentationLoadingViewState(
    val segmentationResult: SegmentationResult?
) {
    companion object {
        fun getInitialState(): SegmentationLoadingViewState {
            // Starts in Progress, so the indicator shows before any result arrives.
            return SegmentationLoadingViewState(
                segmentationResult = SegmentationResult.Progress(0)
            )
        }
    }

    val visibility: Int
        get() {
            return if (segmentationResult is SegmentationResult.Progress) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val isLoading : Boolean
        get() {
            return segmentationResult is SegmentationResult.Progress
        }

}
