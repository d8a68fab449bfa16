/*
 * Waits for the next layout change of the view it is attached to. It then detaches itself and
 * gives the drip item's load result to the edit fragment's drip overlay selection view.
 */
package com.elvalia.imagedriplib

import android.view.View
import drip2.DripItemHolder

internal class DripLoadLayoutListener(
    private val fragment: ImageDripEditFragment,
    private val dripItem: DripItemHolder,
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
        fragment.binding.dripOverlaySelectionView.setDripLoadResult(dripItem.dripItemViewState.loadResult())
    }
}
