package com.elvalia.texteditorlib.ui.view.color

/**
 * The tabs of the color controller, in the order they are added.
 */
enum class ColorTabType {
    FONT,
    STROKE,
    BACKGROUND;

    /**
     * The position is the ordinal, so reordering the entries moves the tabs.
     */
    fun tabPosition(): Int = ordinal
}
