/*
 * Waits for the next layout change and detaches itself so it runs once. It then hands the edit
 * fragment's current segmentation result, which may be null, to the drip overlay selection view.
 */
package com.elvalia.imagedriplib

import android.view.View

internal class SegmentationLayoutListener(
    private val fragment: ImageDripEditFragment,
) : View.OnLayoutChangeListener {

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
        view.removeOnLayoutChangeListener(this)
        fragment.binding.dripOverlaySelectionView.setCompletedSegmentationResult(fragment.segmentationResult)
    }
}
