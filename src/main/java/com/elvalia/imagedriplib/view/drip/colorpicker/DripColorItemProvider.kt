package com.elvalia.imagedriplib.view.drip.colorpicker

/**
 * Builds the colour picker's item list from the drip colour palette, every item selectable and
 * none selected.
 */
object DripColorItemProvider {
    /**
     * Builds a new list on each call, one item per palette colour, in palette order.
     */
    fun createItemViewStateList(): List<ColorItemViewState> =
        DripColorPalette.colors.map { ColorItemViewState(it, isSelected = false, selectable = true) }
}
