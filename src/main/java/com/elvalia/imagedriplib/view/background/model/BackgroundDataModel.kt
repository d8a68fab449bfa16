/*
 * Pairs a BackgroundItem with its own Origin. empty() uses the colour-only empty item with
 * Origin.NONE, and isEmpty() defers to that item's null-id check.
 */
package com.elvalia.imagedriplib.view.background.model

import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import com.elvalia.imagedriplib.view.main.model.Origin

class BackgroundDataModel(
    val background: BackgroundItem,
    val origin: Origin
) {
    companion object {
        fun empty() = BackgroundDataModel(BackgroundItem.empty(), Origin.NONE)
    }

    fun isEmpty() = background.isEmpty()
}
