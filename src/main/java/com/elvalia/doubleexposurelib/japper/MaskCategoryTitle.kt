package com.elvalia.doubleexposurelib.japper

import com.google.gson.annotations.SerializedName

/**
 * @param name Name of the category in the language given by [code].
 * @param code Language code.
 */
data class MaskCategoryTitle(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
)
