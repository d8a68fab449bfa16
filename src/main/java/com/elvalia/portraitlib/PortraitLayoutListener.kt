/*
 * Waits for a view's next layout change, then passes the wrapper's portrait load result to the
 * fragment's portrait view.
 */
package com.elvalia.portraitlib

import android.view.View
import app.portrait3.PortraitItemWrapper

internal class PortraitLayoutListener(
    private val fragment: ImagePortraitEditFragment,
    private val itemWrapper: PortraitItemWrapper
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
        oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Detaching first makes this run only once.
        view.removeOnLayoutChangeListener(this)
        fragment.binding.portraitView.setPortraitLoadResult(itemWrapper.itemState.portraitLoadResult)
    }

}
