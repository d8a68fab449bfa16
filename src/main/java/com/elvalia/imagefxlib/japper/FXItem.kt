/*
 * Gson-mapped effect item in which every field has a default. origin is assigned by
 * FXCombineMapper after parsing, as ASSET or REMOTE depending on the source.
 */
package com.elvalia.imagefxlib.japper

import com.elvalia.imagefxlib.model.Origin
import json.LocalField
import com.google.gson.annotations.SerializedName

data class FXItem(
    @SerializedName("fxId")
    var fxId: String? = null,

    @SerializedName("iconPath")
    var iconPath: String? = null,

    @SerializedName("fxUrl")
    var fxUrl: String? = null,

    @SerializedName("isProItem")
    var isProItem: Boolean? = false,

    @SerializedName("scaleType")
    var scaleType: FXScaleType = FXScaleType.FIT,

    @SerializedName("blendMode")
    var blendMode: FXBlendMode = FXBlendMode.NORMAL,

    @LocalField
    var origin: Origin = Origin.NONE
) {
    /**
     * Only a null fxId marks an item as empty, which is the state empty() produces.
     */
    val isEmpty: Boolean
        get() = fxId == null

    companion object {
        fun empty() = FXItem()
    }
}
