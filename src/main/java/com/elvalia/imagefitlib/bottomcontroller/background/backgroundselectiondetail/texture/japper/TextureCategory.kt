package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import j9.c_2

/**
 * Fields are var because the combine mapper reassigns textures on these objects.
 */
data class TextureCategory(
    @c_2("id")
    var id: Int,
    @c_2("name")
    var name: String? = "",
    @c_2("promoted")
    var promoted: Boolean? = false,
    @c_2("textures")
    var textures: List<TextureItem>? = null,
    @c_2("translate")
    var textureCategoryTitleTranslates: List<TextureCategoryTitle>? = null
)
