/*
 * Gson model pairing a category title name with its code.
 */
package com.elvalia.portraitlib.view.portrait.japper

import com.google.gson.annotations.SerializedName

data class PortraitCategoryTitle(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
