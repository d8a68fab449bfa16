/*
 * Maps a nullable save resource to the visibility of a saving indicator.
 */
package com.elvalia.segmentationuilib

import android.view.View
import bitmapsave2.BitmapSaveResult

data class SegmentationSaveViewState(
    val resultResource: Resource<BitmapSaveResult?>?
) {

    fun getVisibility(): Int {
        return if (isLoading()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null resource counts as not loading, which gives GONE.
     */
    fun isLoading() = resultResource != null && resultResource.isLoading()
}
