/*
 * Holds one shape category read by Gson from JSON under the SerializedName keys, nesting its
 * shapes and translated titles as lists.
 */
package com.elvalia.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("premium") var premium: Boolean? = false,
    @SerializedName("shapes") var shapes: List<Shape>? = null,
    @SerializedName("translate") var shapeCategoryTitleTranslates: List<ShapeCategoryTitle>? = null
)
