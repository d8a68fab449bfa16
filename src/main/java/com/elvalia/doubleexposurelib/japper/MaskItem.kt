/*
 * Gson model for a single mask. origin defaults to NONE until MaskCombineMapper tags it, and an
 * item without a maskId counts as empty.
 */
package com.elvalia.doubleexposurelib.japper

import com.elvalia.doubleexposurelib.model.Origin
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MaskItem(
    @SerializedName("id") var maskId: String? = null,
    @SerializedName("url") var downloadUrl: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @Expose var origin: Origin = Origin.NONE
) {
    val isEmpty get() = maskId == null

    companion object {
        fun empty(): MaskItem {
            return MaskItem()
        }
    }
}
