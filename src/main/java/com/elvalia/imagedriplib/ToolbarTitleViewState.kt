/*
 * Maps the current segmentation type to a localized toolbar title taken from string resources.
 */
package com.elvalia.imagedriplib

import android.content.Context

data class ToolbarTitleViewState(
    val segmentationType: DripSegmentationType
) {

    /**
     * Get title based on current segmentation type
     */
    fun getTitle(context: Context): String {
        // The when has no else branch, so a new DripSegmentationType value must get a title here
        // or compilation fails.
        return when (segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> context.getString(R.string.drip_lib_drip_effect)
            DripSegmentationType.DRIP_BACKGROUND -> context.getString(R.string.pip_lib_background)
            DripSegmentationType.DRIP_COLOR -> context.getString(R.string.text_lib_menu_color)
        }
    }
}
