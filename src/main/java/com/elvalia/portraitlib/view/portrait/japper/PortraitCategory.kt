/*
 * Gson model of one portrait category: id, name, premium flag, its portraits and translated
 * titles; the mutable fields let the combine mapper rewrite them in place.
 */
package com.elvalia.portraitlib.view.portrait.japper

import com.google.gson.annotations.SerializedName

data class PortraitCategory(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("premium") var premium: Boolean? = false,
    @SerializedName("portraits") var portraits: List<PortraitItem>? = null,
    @SerializedName("translate") var portraitCategoryTitleTranslates: List<PortraitCategoryTitle>? = null
)
