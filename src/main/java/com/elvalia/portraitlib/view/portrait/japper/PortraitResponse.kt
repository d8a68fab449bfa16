/*
 * Gson model of the portrait JSON: a version number and a nullable category list.
 */
package com.elvalia.portraitlib.view.portrait.japper

import com.google.gson.annotations.SerializedName

internal data class PortraitResponse(
    @SerializedName("version")
    val version: Int = 0,

    // categories
    @SerializedName("categories")
    var categories: List<PortraitCategory>? = null
)
