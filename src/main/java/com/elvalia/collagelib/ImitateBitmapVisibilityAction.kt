package com.elvalia.collagelib

import android.view.View

/**
 * Shows or hides the filter container.
 *
 * Responsibility: sets the filter container visibility and, when it becomes
 *   visible, switches to tab 7.
 *
 * @param fragment The owning CollageFragment.
 */
internal class ImitateBitmapVisibilityAction(
    private val fragment: CollageFragment
) : (Int) -> Unit {

    /**
     * Only VISIBLE also switches to tab 7; other values only set visibility.
     */
    override operator fun invoke(visibility: Int) {
        fragment.getBinding().selectImageFilter.visibility = visibility
        if (visibility == View.VISIBLE) {
            fragment.setCurrentTab(7)
        }
    }
}
