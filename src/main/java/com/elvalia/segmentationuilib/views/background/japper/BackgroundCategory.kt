/*
 * Gson model of one background category: its id, name, optional premium flag, its items and its
 * translated titles, each read from the named JSON key.
 */
package com.elvalia.segmentationuilib.views.background.japper

import com.google.gson.annotations.SerializedName

data class BackgroundCategory(
    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("name")
    var name: String = "",

    @field:SerializedName("premium")
    var premium: Boolean?,

    @field:SerializedName("backgrounds")
    var backgrounds: List<BackgroundItem>? = null,

    @field:SerializedName("translate")
    var backgroundCategoryTitleTranslates: List<BackgroundCategoryTitle>? = null,
)
