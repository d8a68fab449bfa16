/*
 * Pairs a drip item with its Origin; isEmpty defers to the item, and empty() pairs an empty item
 * with Origin.NONE.
 */
package com.elvalia.imagedriplib.view.drip.model

import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.model.Origin

class DripDataModel(
    val drip: DripItem,
    val origin: Origin
) {
    fun isEmpty(): Boolean {
        return drip.isEmpty()
    }

    companion object {
        fun empty(): DripDataModel = DripDataModel(
            DripItem.empty(), Origin.NONE
        )
    }
}
