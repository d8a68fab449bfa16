package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import json.JsonField
import json.LocalField

data class TextureItem(
    @JsonField("textureId") var textureId: String? = null,
    @JsonField("iconPath") var iconPath: String? = null,
    @JsonField("active") var active: Boolean = false,
    @JsonField("textureUrl") var textureUrl: String? = null,
    @JsonField("promoted") var promoted: Boolean = false,
    @JsonField("isPremium") var isPremium: Boolean = false,
    @JsonField("repeatCount") var repeatCount: Int? = null,
    @LocalField var origin: Origin = Origin.NONE
) {
    /**
     * Only a null textureId counts as empty. An item with other fields set but no id is still
     * empty.
     */
    fun isEmpty(): Boolean {
        return textureId == null
    }

    companion object {
        /**
         * All fields take their defaults, so the result always reports isEmpty() as true.
         */
        fun empty(): TextureItem {
            return TextureItem()
        }
    }
}
