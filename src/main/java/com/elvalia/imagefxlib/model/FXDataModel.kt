/*
 * Pairs an FX item with its origin; emptiness is delegated to the item's `isEmpty`.
 */
package com.elvalia.imagefxlib.model

import com.elvalia.imagefxlib.japper.FXItem

class FXDataModel(val fx: FXItem, val origin: Origin) {
    fun isEmpty(): Boolean = fx.isEmpty
    companion object {
        fun empty(): FXDataModel = FXDataModel(FXItem.empty(), Origin.NONE)
    }
}
