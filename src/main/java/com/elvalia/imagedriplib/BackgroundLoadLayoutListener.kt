/*
 * Waits for the next layout change of the view it is attached to. It then passes the background
 * item's load result to the drip overlay selection view of the edit fragment.
 */
package com.elvalia.imagedriplib

import android.view.View
import app.background.BackgroundItemHolder

internal class BackgroundLoadLayoutListener(
    private val fragment: ImageDripEditFragment,
    private val backgroundItem: BackgroundItemHolder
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
        // Removing itself first means the listener runs only once.
        view.removeOnLayoutChangeListener(this)
        fragment.binding.dripOverlaySelectionView.setBackgroundLoadResult(backgroundItem.backgroundItemViewState.loadResult())
    }
}
