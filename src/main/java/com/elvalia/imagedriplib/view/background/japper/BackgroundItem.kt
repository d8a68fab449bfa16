/*
 * Holds one background entry read by Gson through the serialized names, plus origin, isNew and
 * itemType fields marked @LocalField with defaults. Whether an item counts as empty depends only
 * on backgroundId.
 */
package com.elvalia.imagedriplib.view.background.japper

import com.elvalia.imagedriplib.view.main.model.Origin
import json.LocalField
import com.google.gson.annotations.SerializedName

data class BackgroundItem(
    @SerializedName("backgroundId")
    var backgroundId: String? = null,
    @SerializedName("iconPath")
    var iconPath: String? = null,
    @SerializedName("backgroundUrl")
    var backgroundUrl: String? = null,
    @SerializedName("backgroundColorId")
    var backgroundColorId: String? = null,
    @SerializedName("premium")
    var premium: Boolean? = false,
    @LocalField
    var origin: Origin = Origin.NONE,
    @LocalField
    var isNew: Boolean = false,
    @LocalField
    var itemType: BackgroundItemType = BackgroundItemType.CENTER
) {

    /**
     * An item with a URL or colour id but no backgroundId still counts as empty.
     */
    fun isEmpty() = backgroundId == null

    companion object {
        /**
         * Sets only the colour id and leaves backgroundId null, so the result reports isEmpty() as
         * true.
         */
        fun empty() = BackgroundItem(backgroundColorId = "cl_93")
    }
}
