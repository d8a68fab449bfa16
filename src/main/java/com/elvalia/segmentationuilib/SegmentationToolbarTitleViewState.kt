/*
 * Picks the toolbar title string resource for the current segmentation type.
 */
package com.elvalia.segmentationuilib

import android.content.Context

data class SegmentationToolbarTitleViewState(
    val segmentationType: SegmentationType
) {
    fun getTitle(context: Context): String {
        // This when has no else branch, so adding a SegmentationType value fails to compile until
        // it gets a title here.
        return when (segmentationType) {
            SegmentationType.SPIRAL -> {
                context.getString(R.string.spiral_title)
            }
            SegmentationType.BACKGROUND -> {
                context.getString(R.string.collage_lib_footer_button_background)
            }
            SegmentationType.MOTION -> {
                context.getString(R.string.segmentationlib_motion)
            }
        }
    }
}
