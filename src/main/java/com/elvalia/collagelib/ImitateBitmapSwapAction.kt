package com.elvalia.collagelib

import android.view.View
import com.elvalia.imagefilterlib.PresetFilterConfig

/**
 * Swaps two filter configs in the filter list and exits swap mode.
 *
 * Responsibility:
 *   1. Swap the configs at [firstIndex] and [secondIndex] in the filter list.
 *   2. Disable swap mode on the fragment and on the collage view.
 *   3. Hide swapHintView.
 */
internal class ImitateBitmapSwapAction(
    private val fragment: CollageFragment
) : (Int, Int) -> Unit {

    override fun invoke(firstIndex: Int, secondIndex: Int) {
        // The element at firstIndex must be a PresetFilterConfig, or the cast throws.
        val presetFilterConfig = fragment.getFilterList()[firstIndex] as PresetFilterConfig
        // The first entry is held above so this overwrite loses nothing; equal indexes leave the
        // list unchanged.
        fragment.getFilterList()[firstIndex] = fragment.getFilterList()[secondIndex]
        fragment.getFilterList()[secondIndex] = presetFilterConfig
        fragment.setSwapModeEnabled(false)
        fragment.getCollageView()?.setSwapMode(false)
        fragment.getBinding().selectImageSwap.visibility = View.INVISIBLE
    }
}
