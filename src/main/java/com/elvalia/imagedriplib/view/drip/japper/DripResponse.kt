/*
 * Top-level drip JSON: a version and the categories that DripCombineMapper merges and reorders.
 */
package com.elvalia.imagedriplib.view.drip.japper

import com.google.gson.annotations.SerializedName

data class DripResponse(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("categories")
    var categories: List<DripCategory>? = null
)
