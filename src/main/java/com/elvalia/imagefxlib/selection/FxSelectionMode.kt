/*
 * Describes how effects are picked; the grid variant carries a selection color and a span count of
 * six by default.
 */
package com.elvalia.imagefxlib.selection

import androidx.recyclerview.widget.RecyclerView

/**
 * Closed set of selection layouts; only the grid exists.
 */
sealed class FxSelectionMode {

    class GridSelection(
        val selectionColor: Int = RecyclerView.NO_POSITION,
        val spanCount: Int = 6
    ) : FxSelectionMode()
}
