/*
 * Pairs a TextureItem with an Origin that is stored apart from the item's own origin field.
 * Emptiness follows the item's null textureId.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem

class TextureDataModel(
    val texture: TextureItem,
    val origin: Origin
) {
    fun isEmpty(): Boolean {
        return texture.isEmpty()
    }

    companion object {

        fun empty(): TextureDataModel {
            return TextureDataModel(TextureItem.empty(), Origin.NONE)
        }
    }
}
