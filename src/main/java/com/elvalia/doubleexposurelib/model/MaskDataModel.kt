/*
 * Pairs a mask item with its origin. Emptiness is taken from the item, and empty() pairs an empty
 * item with origin NONE.
 */
package com.elvalia.doubleexposurelib.model

import com.elvalia.doubleexposurelib.japper.MaskItem

class MaskDataModel constructor(
    val maskItem: MaskItem,
    val origin: Origin
) {

    fun isEmpty(): Boolean {
        return maskItem.isEmpty
    }

    companion object {

        fun empty(): MaskDataModel {
            return MaskDataModel(
                MaskItem.empty(),
                Origin.NONE
            )
        }
    }
}
