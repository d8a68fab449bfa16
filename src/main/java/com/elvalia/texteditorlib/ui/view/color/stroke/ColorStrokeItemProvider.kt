/*
 * Builds the stroke choice list: a no-stroke entry with null stroke data first, then one entry for
 * each stroke loaded by TextStrokeColors, in that order, with none selected. The leading entry
 * keeps the list non-empty, which the controller's first() call needs.
 */
package com.elvalia.texteditorlib.ui.view.color.stroke

import android.content.Context
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import textstyle.TextStrokeColors

object ColorStrokeItemProvider {

    fun loadItems(context: Context): List<ColorStrokeItemViewState> {
        val itemViewStates = mutableListOf<ColorStrokeItemViewState>()
        val colorStrokes = TextStrokeColors.loadTextColors(context)

        // none
        itemViewStates.add(
            ColorStrokeItemViewState(
                TextStyleColorStrokeData(null),
                false
            )
        )

        colorStrokes.forEach { colorStroke ->
            itemViewStates.add(
                ColorStrokeItemViewState(colorStroke, false)
            )
        }
        return itemViewStates
    }
}
