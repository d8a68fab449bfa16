/*
 * Gson model for one mask category: an id, an optional name, its masks and its per-language
 * titles.
 */
package com.elvalia.doubleexposurelib.japper

import com.google.gson.annotations.SerializedName

data class MaskCategory(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("masks") var masks: List<MaskItem>? = null,
    @SerializedName("translate") var maskCategoryTitleTranslates: List<MaskCategoryTitle>? = null
)
