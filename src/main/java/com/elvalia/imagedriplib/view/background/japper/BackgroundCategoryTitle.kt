/*
 * Gson-mapped pair of a category name string and its code, read from the "translate" array.
 */
package com.elvalia.imagedriplib.view.background.japper

import com.google.gson.annotations.SerializedName

data class BackgroundCategoryTitle(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
