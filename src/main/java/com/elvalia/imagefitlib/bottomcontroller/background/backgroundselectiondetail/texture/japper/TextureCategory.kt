/*
 * Gson model of one texture category; the "translate" key fills the title translations, and fields
 * are var so the combine mapper can overwrite textures in place.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import com.google.gson.annotations.SerializedName

data class TextureCategory(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("promoted")
    var promoted: Boolean? = false,
    @SerializedName("textures")
    var textures: List<TextureItem>? = null,
    @SerializedName("translate")
    var textureCategoryTitleTranslates: List<TextureCategoryTitle>? = null
)
