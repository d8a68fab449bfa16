package com.elvalia.segmentationuilib.views.spiral.japper

import j9.c_2

/**
 * Only id lacks a default, so every other key may be absent.
 */
data class Category(
    @c_2("id") var id: Int,
    @c_2("name") var name: String? = "",
    @c_2("premium") var premium: Boolean? = false,
    @c_2("shapes") var shapes: List<Shape>? = null,
    @c_2("translate") var shapeCategoryTitleTranslates: List<ShapeCategoryTitle>? = null
)
