package com.elvalia.doubleexposurelib.japper

import com.elvalia.doubleexposurelib.model.Origin
import j9.a_2
import j9.c_2

data class MaskItem(
    @c_2("id") var maskId: String? = null,
    @c_2("url") var downloadUrl: String? = null,
    @c_2("icon_url") var iconUrl: String? = null,
    @a_2 var origin: Origin = Origin.NONE
) {
    /**
     * Only maskId decides emptiness, so empty() gives an empty item whose origin is NONE.
     */
    val isEmpty get() = maskId == null

    companion object {
        fun empty(): MaskItem {
            return MaskItem()
        }
    }
}
