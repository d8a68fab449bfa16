/*
 * Describes one background entry that Gson can read and write. Only the four @SerializedName
 * fields go to and from JSON, since Gson skips @Transient fields by default. Special entries use
 * fixed ids: "-1" for empty, "-2" for removal and "-3" for custom. The companion factories build
 * these entries, and the is-getters detect them by id.
 */
package com.elvalia.segmentationuilib.views.background.japper

import android.graphics.Bitmap

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin

import com.google.gson.annotations.SerializedName

data class BackgroundItem(
    @SerializedName("backgroundId") var backgroundId: String? = null,
    @SerializedName("iconPath") var iconPath: String? = null,
    @SerializedName("backgroundUrl") var backgroundUrl: String? = null,
    @SerializedName("premium") var premium: Boolean? = false,
    @Transient var origin: Origin = Origin.NONE,
    @Transient var isNew: Boolean = false,
    @Transient var categoryId: Int = -99999,
    @Transient var customBitmap: Bitmap? = null
) {

    /**
     * Any item whose id is "-3" counts as custom, whether or not it was built by custom().
     */
    val isCustom: Boolean
        get() {
            return backgroundId == "-3"
        }

    val isEmpty: Boolean
        get() {
            return backgroundId == "-1"
        }

    val isRemoval: Boolean
        get() {
            return backgroundId == "-2"
        }

    companion object {

        fun empty(): BackgroundItem {
            return BackgroundItem(backgroundId = "-1")
        }

        fun removal(): BackgroundItem {
            return BackgroundItem(backgroundId = "-2")
        }

        /**
         * The bitmap sits in a transient field, so it is lost if the item goes through Gson.
         */
        fun custom(bitmap: Bitmap?, categId: Int): BackgroundItem {
            return BackgroundItem(
                backgroundId = "-3",
                categoryId = categId,
                customBitmap = bitmap
            )
        }
    }
}
