package com.elvalia.imagedriplib.view.drip.japper

import com.elvalia.imagedriplib.view.main.model.Origin
import serialization.JsonField
import json.LocalField

/**
 * Fields marked LocalField carry no JSON key. DripCombineMapper sets origin, isNew and itemType.
 */
data class DripItem(
    @JsonField("dripId")
    var dripId: String? = null,
    @JsonField("iconPath")
    var iconPath: String? = null,
    @JsonField("dripUrl")
    var dripUrl: String? = null,
    @JsonField("shadowUrl")
    var shadowUrl: String? = null,
    @JsonField("premium")
    var premium: Boolean? = false,
    @LocalField
    var origin: Origin = Origin.NONE,
    @LocalField
    var isNew: Boolean = false,
    @LocalField
    var itemType: DripItemType = DripItemType.CENTER
) {
    /**
     * An item without a dripId counts as empty, which is what empty() produces.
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
