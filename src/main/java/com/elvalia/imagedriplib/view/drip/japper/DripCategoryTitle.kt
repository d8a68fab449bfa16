/*
 * Gson-mapped translated category name paired with the code it belongs to.
 */
package com.elvalia.imagedriplib.view.drip.japper

import com.google.gson.annotations.SerializedName

data class DripCategoryTitle(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
