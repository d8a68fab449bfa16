/*
 * Represents one drip entry parsed by Gson. The serialized fields come from JSON, while the
 * LocalField-marked origin, isNew and itemType are set by DripCombineMapper during merging and
 * flattening.
 */
package com.elvalia.imagedriplib.view.drip.japper

import com.elvalia.imagedriplib.view.main.model.Origin
import com.google.gson.annotations.SerializedName
import json.LocalField

data class DripItem(
    @SerializedName("dripId")
    var dripId: String? = null,
    @SerializedName("iconPath")
    var iconPath: String? = null,
    @SerializedName("dripUrl")
    var dripUrl: String? = null,
    @SerializedName("shadowUrl")
    var shadowUrl: String? = null,
    @SerializedName("premium")
    var premium: Boolean? = false,
    @LocalField
    var origin: Origin = Origin.NONE,
    @LocalField
    var isNew: Boolean = false,
    @LocalField
    var itemType: DripItemType = DripItemType.CENTER
) {
    /**
     * The item counts as empty only when it has no dripId, so empty() always yields an empty item.
     */
    fun isEmpty(): Boolean {
        return dripId == null
    }

    companion object {
        fun empty(): DripItem {
            return DripItem()
        }
    }
}
