/*
 * Gives the fragment's segmentationResult to the image poster on the next layout of the attached
 * view.
 */
package com.elvalia.imageposterlib.ui

import android.view.View
import android.view.View.OnLayoutChangeListener

class SegmentationResultListener(
    private val fragment: ImagePosterFragment
) : OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters first, so it runs for one layout only, reading the result at that moment.
        view.removeOnLayoutChangeListener(this)
        with(fragment.binding.imagePoster) {
            completedSegmentationResult = fragment.segmentationResult
        }
    }
}
