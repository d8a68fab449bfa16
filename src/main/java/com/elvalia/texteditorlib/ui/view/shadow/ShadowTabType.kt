package com.elvalia.texteditorlib.ui.view.shadow

/**
 * The tabs of the shadow controller; id is the tab position.
 */
enum class ShadowTabType(val id: Int) {
    /**
     * The ids are given explicitly, so they stay fixed even if the entries are reordered.
     */
    ADJUST(0),
    POSITION(1),
    COLOR(2)
}
