package com.elvalia.imagesketchlib

import android.view.View

/**
 * Wrapper to represent whether the AppBarLayout is visible or not.
 */
data class AppBarLayoutVisibilityState(
    var isEditModeActive: Boolean = false
) {
    /**
     * App bar is hidden (GONE) while edit mode is active.
     */
    val visibility: Int
        get() = if (isEditModeActive) {
            View.GONE
        } else {
            View.VISIBLE
        }
}
