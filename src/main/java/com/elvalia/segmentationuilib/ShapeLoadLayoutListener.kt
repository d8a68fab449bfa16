/*
 * On the watched view's next layout change, unregisters itself and passes the shape load result of
 * the wrapped spiral item state to the fragment's segmentation view.
 */
package com.elvalia.segmentationuilib

import android.view.View
import app.spiral.SpiralItemWrapper

class ShapeLoadLayoutListener(private val fragment: SegmentationEditFragment, private val spiralItemWrapper: SpiralItemWrapper) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        fragment.binding.segmentationView.setShapeLoadResult(spiralItemWrapper.spiralItemState.shapeLoadResult)
    }
}
