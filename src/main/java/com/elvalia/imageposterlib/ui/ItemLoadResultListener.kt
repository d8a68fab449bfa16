/*
 * Delays giving the PosterItemState bitmap to the fragment's image poster until the next layout of
 * the view it is attached to.
 */
package com.elvalia.imageposterlib.ui

import android.view.View
import android.view.View.OnLayoutChangeListener
import poster.state.PosterItemState

class ItemLoadResultListener(
    private val fragment: ImagePosterFragment,
    private val posterItemState: PosterItemState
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
        // Removing itself first makes it fire once; the bitmap is read at that layout, not when
        // the listener was built.
        view.removeOnLayoutChangeListener(this)
        with(fragment.binding.imagePoster) {
            itemLoadResult = posterItemState.itemViewState.bitmap
        }
    }

}
