/*
 * Gson-mapped category that groups drip items, with a premium flag and localized titles read from
 * the JSON translate key.
 */
package com.elvalia.imagedriplib.view.drip.japper

import com.google.gson.annotations.SerializedName

data class DripCategory(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("premium")
    var premium: Boolean? = false,
    @SerializedName("drips")
    var drips: List<DripItem>? = null,
    @SerializedName("translate")
    var dripCategoryTitleTranslates: List<DripCategoryTitle>? = null
)
