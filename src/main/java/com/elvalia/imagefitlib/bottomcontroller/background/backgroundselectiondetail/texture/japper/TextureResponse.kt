/*
 * Root of the parsed texture JSON: version falls back to 0, and categories may stay null.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import com.google.gson.annotations.SerializedName

data class TextureResponse(
    @SerializedName("version") val version: Int = 0,
    @SerializedName("categories") var categories: List<TextureCategory>? = null
)
