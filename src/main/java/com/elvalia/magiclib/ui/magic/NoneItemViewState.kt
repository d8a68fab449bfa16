package com.elvalia.magiclib.ui.magic

/**
 * The style id defaults to "none", and the deep-link flag passed to the base class is always
 * false.
 */
data class NoneItemViewState(
    private var bitmapPath: String? = null,
    private val styleId: String = "none",
    private var isSelected: Boolean
) : EffectItemViewState(isSelected, styleId, false) {

    override fun isSelected() = isSelected

    override fun setSelected(value: Boolean) {
        this.isSelected = value
    }

    fun getBitmapPath() = bitmapPath

    fun setBitmapPath(value: String?) {
        this.bitmapPath = value
    }

    override fun getStyleId() = styleId

}
