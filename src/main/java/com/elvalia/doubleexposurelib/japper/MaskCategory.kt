package com.elvalia.doubleexposurelib.japper

import j9.c_2

/**
 * Categories are merged by id; the JSON key "translate" fills maskCategoryTitleTranslates.
 */
data class MaskCategory(
    @c_2("id") var id: Int,
    @c_2("name") var name: String? = "",
    @c_2("masks") var masks: List<MaskItem>? = null,
    @c_2("translate") var maskCategoryTitleTranslates: List<MaskCategoryTitle>? = null
)
