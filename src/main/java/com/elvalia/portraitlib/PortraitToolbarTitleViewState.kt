/*
 * Resolves the toolbar title string resource for the current segmentation type.
 */
package com.elvalia.portraitlib

import android.content.Context

data class PortraitToolbarTitleViewState(val portraitSegmentationType: PortraitSegmentationType) {

    fun getTitle(context: Context): String {
        // The when has no else branch, so adding a segmentation type stops compilation here until
        // that type gets a title.
        return when (portraitSegmentationType) {
            PortraitSegmentationType.PORTRAIT_OVERLAY -> {
                context.getString(R.string.portrait)
            }

            PortraitSegmentationType.PORTRAIT_COLOR -> {
                context.getString(R.string.text_lib_menu_color)
            }
        }
    }
}
