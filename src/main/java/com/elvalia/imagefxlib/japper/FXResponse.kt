/*
 * Gson maps a JSON object to a version, default 0, and an optional category list.
 */
package com.elvalia.imagefxlib.japper

import com.google.gson.annotations.SerializedName

data class FXResponse(
    @SerializedName("version")
    val version: Int = 0,

    @SerializedName("categories")
    var categories: List<FXCategory>? = null
)
