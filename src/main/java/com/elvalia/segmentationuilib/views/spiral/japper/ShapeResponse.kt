/*
 * Gson root of the shape JSON: a version number, default 0, and a nullable category list.
 */
package com.elvalia.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

data class ShapeResponse(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("categories")
    var categories: List<Category>? = null
)
