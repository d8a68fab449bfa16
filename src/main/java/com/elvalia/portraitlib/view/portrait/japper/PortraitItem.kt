package com.elvalia.portraitlib.view.portrait.japper

import com.elvalia.portraitlib.view.main.model.Origin
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Portrait item data
 */
data class PortraitItem(
    // id of the portrait
    @SerializedName("portraitId")
    var portraitId: String? = null,

    // thumbnail icon of the portrait
    @SerializedName("iconPath")
    var iconPath: String? = null,

    // portrait url of the portrait
    @SerializedName("portraitUrl")
    val portraitUrl: String? = null,

    // mask color of the portrait
    @SerializedName("maskColor")
    val maskColor: PortraitColor? = null,

    // is portrait premium or not
    @SerializedName("premium")
    var premium: Boolean? = false,

    // origin of the data
    @Expose var origin: Origin = Origin.NONE,

    // current mask color of the portrait
    @Expose var currentMaskColor: PortraitColor? = maskColor
) {
    /**
     * empty() leaves every field at its default, so isEmpty() is true for it.
     */
    companion object {

        /**
         * Empty portrait item
         */
        fun empty() = PortraitItem()
    }

    /**
     * Is portrait item empty or not?
     */
    fun isEmpty(): Boolean {
        // Only the id decides emptiness, so an item with icon or url but no id still counts as
        // empty.
        return portraitId == null
    }
}
