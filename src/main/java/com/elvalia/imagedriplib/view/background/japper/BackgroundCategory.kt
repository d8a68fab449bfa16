/*
 * Gson-mapped background category whose JSON keys come from the annotations; all fields except the
 * id are nullable, and the combine mapper in this package reassigns the backgrounds list.
 */
package com.elvalia.imagedriplib.view.background.japper

import com.google.gson.annotations.SerializedName

data class BackgroundCategory(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("premium") var premium: Boolean? = false,
    @SerializedName("backgrounds") var backgrounds: List<BackgroundItem>? = null,
    @SerializedName(value = "translate") var backgroundCategoryTitleTranslates: List<BackgroundCategoryTitle>? = null
)
