/*
 * Gson maps a JSON object to one category name in the language given by `code`.
 */
package com.elvalia.imagefxlib.japper

import com.google.gson.annotations.SerializedName

data class FxCategoryTitle(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
