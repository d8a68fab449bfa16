/*
 * Gson-mapped root of a background listing: a version plus a nullable category list.
 */
package com.elvalia.segmentationuilib.views.background.japper

import com.google.gson.annotations.SerializedName

data class BackgroundResponse(
    @SerializedName("version") val version: Int = 0,
    @SerializedName("categories") var categories: List<BackgroundCategory>? = null
)
