/*
 * Gson response holding a version number that defaults to 0 and a nullable category list.
 */
package com.elvalia.imagedriplib.view.background.japper

import com.google.gson.annotations.SerializedName

data class BackgroundResponse(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("categories")
    var categories: List<BackgroundCategory>? = null
)
