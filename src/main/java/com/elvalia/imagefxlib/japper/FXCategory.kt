/*
 * Gson-mapped effect category whose integer id is the key FXCombineMapper uses to merge asset and
 * remote lists.
 */
package com.elvalia.imagefxlib.japper

import com.google.gson.annotations.SerializedName

data class FXCategory(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("fxs")
    var fxs: List<FXItem>? = null,

    @SerializedName("translate")
    var fxCategoryTitleTranslates: List<FxCategoryTitle>? = null
)
