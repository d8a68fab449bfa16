/*
 * Holds the selectable "none" entry, with style ID "none", no deep-link flag, and a mutable bitmap
 * path that starts null.
 */
package com.elvalia.magiclib.ui.magic

data class NoneItemViewState(
    private var bitmapPath: String? = null,
    override val styleId: String = "none",
    override var isSelected: Boolean
) : EffectItemViewState(isSelected, styleId, false) {

    fun getBitmapPath() = bitmapPath

    fun setBitmapPath(value: String?) {
        this.bitmapPath = value
    }

}
