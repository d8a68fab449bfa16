package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import j9.c_2

/**
 * One entry of a category's translate list, a name with its code.
 */
data class TextureCategoryTitle(
    @c_2("name")
    val name: String,
    @c_2("code")
    val code: String,
)
