/*
 * Sized is the only selection mode, giving a border colour and width with defaults.
 */
package com.elvalia.portraitlib.view.portrait.selection.portrait

import android.graphics.Color

sealed class PortraitSelectionMode {
    class Sized(
        val selectionColor: Int = Color.WHITE,
        val selectionBorderWidth: Int = 8
    ) : PortraitSelectionMode()
}
