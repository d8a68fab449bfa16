package com.elvalia.collagelib

import app.glyph.CollageLayout

/**
 * Loads the cell ids of a collage layout (1-based number) into the icon adapter
 * and resets its selected position.
 */
internal class ImitateBitmapPresetAction(
    private val fragment: CollageFragment
) : (Int) -> Unit {

    /**
     * presetNumber is 1-based: 1 reads cellIdTable[0], and 0 would be out of range.
     */
    override operator fun invoke(presetNumber: Int) {
        // Each step re-reads the adapter; a null adapter skips that step.
        val iconAdapter = fragment.getIconAdapter()
        if (iconAdapter != null) {
            iconAdapter.selectedPosition = 0
        }
        val iconAdapter2 = fragment.getIconAdapter()
        iconAdapter2?.setItems(CollageLayout.cellIdTable[presetNumber - 1])
        val iconAdapter3 = fragment.getIconAdapter()
        iconAdapter3?.notifyDataSetChanged()
    }
}
