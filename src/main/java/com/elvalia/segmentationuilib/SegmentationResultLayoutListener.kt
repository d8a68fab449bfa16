/*
 * On the watched view's next layout change, unregisters itself and passes the fragment's
 * completedResult, read at that moment, to the segmentation view.
 */
package com.elvalia.segmentationuilib

import android.view.View

class SegmentationResultLayoutListener(private val fragment: SegmentationEditFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        fragment.binding.segmentationView.setCompletedSegmentationResult(fragment.completedResult)
    }
}
