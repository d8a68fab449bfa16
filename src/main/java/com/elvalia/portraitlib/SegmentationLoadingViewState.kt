/*
 * Shows a loading indicator only while the segmentation result is InProgress; any other result, or
 * a null one, yields GONE.
 */
package com.elvalia.portraitlib

import android.view.View
import com.elvalia.portraitlib.view.main.segmentation.SegmentationResult

data class SegmentationLoadingViewState(val segmentationResult: SegmentationResult?, val segmentationType: PortraitSegmentationType?) {
    fun getVisibility(): Int {
        return if (segmentationResult is SegmentationResult.InProgress) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The initial state has no result and no type, which getVisibility turns into GONE.
         */
        fun createEmpty(): SegmentationLoadingViewState {
            return SegmentationLoadingViewState(null, null)
        }
    }
}
