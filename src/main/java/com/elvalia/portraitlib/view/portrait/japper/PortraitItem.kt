package com.elvalia.portraitlib.view.portrait.japper

import com.elvalia.portraitlib.view.main.model.Origin
import j9.a_2
import j9.c_2

/**
 * Portrait item data
 */
data class PortraitItem(
    // id of the portrait
    @c_2("portraitId")
    var portraitId: String? = null,

    // thumbnail icon of the portrait
    @c_2("iconPath")
    var iconPath: String? = null,

    // portrait url of the portrait
    @c_2("portraitUrl")
    val portraitUrl: String? = null,

    // mask color of the portrait
    @c_2("maskColor")
    val maskColor: PortraitColor? = null,

    // is portrait premium or not
    @c_2("premium")
    var premium: Boolean? = false,

    // origin of the data
    @a_2 var origin: Origin = Origin.NONE,

    // current mask color of the portrait
    @a_2 var currentMaskColor: PortraitColor? = maskColor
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
