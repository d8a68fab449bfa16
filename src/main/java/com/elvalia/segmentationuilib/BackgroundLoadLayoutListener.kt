/*
 * Defers giving the background load result to the fragment's segmentation view until the watched
 * view next lays out. The result is read when the callback runs.
 */
package com.elvalia.segmentationuilib

import android.view.View
import background.SelectedItemState

class BackgroundLoadLayoutListener(private val fragment: SegmentationEditFragment, private val selectedItemState: SelectedItemState) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this a one-shot callback.
        view.removeOnLayoutChangeListener(this)
        fragment.binding.segmentationView.setBackgroundLoadResult(selectedItemState.backgroundItemState.backgroundLoadResult)
    }
}
