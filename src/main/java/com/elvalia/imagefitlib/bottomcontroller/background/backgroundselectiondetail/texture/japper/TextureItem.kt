/*
 * Holds one texture entry as Gson reads it from JSON, with an empty state that TextureDataModel
 * relies on.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.google.gson.annotations.SerializedName

data class TextureItem(
    @SerializedName("textureId") var textureId: String? = null,
    @SerializedName("iconPath") var iconPath: String? = null,
    @SerializedName("active") var active: Boolean = false,
    @SerializedName("textureUrl") var textureUrl: String? = null,
    @SerializedName("promoted") var promoted: Boolean = false,
    @SerializedName("isPremium") var isPremium: Boolean = false,
    @SerializedName("repeatCount") var repeatCount: Int? = null,
    @Transient var origin: Origin = Origin.NONE
) {
    /**
     * Only textureId decides emptiness, so an item with a textureUrl but a null id still counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return textureId == null
    }

    companion object {
        fun empty(): TextureItem {
            // Every default leaves textureId null, so this item's isEmpty returns true.
            return TextureItem()
        }
    }
}
