/*
 * Waits for the next layout change of the view it is attached to. It then detaches itself and
 * passes the chosen drip color to the edit fragment's drip overlay selection view.
 */
package com.elvalia.imagedriplib

import android.view.View
import com.elvalia.imagedriplib.view.drip.colorpicker.DripColor

internal class ColorSelectionLayoutListener(
    private val fragment: ImageDripEditFragment,
    private val color: DripColor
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
        fragment.binding.dripOverlaySelectionView.setSelectedColor(color)
    }
}
