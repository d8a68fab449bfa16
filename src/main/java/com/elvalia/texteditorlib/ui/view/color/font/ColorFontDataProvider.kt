/*
 * Wraps each preset in an unselected item state, keeping preset order so list positions match
 * preset positions.
 */
package com.elvalia.texteditorlib.ui.view.color.font

import android.content.Context
import textstyle.TextStylePresets

object ColorFontDataProvider {

    fun createItemViewStates(context: Context): List<ColorFontItemViewState> {
        return TextStylePresets.getPresets(context).map {
            ColorFontItemViewState(it, false)
        }
    }
}
