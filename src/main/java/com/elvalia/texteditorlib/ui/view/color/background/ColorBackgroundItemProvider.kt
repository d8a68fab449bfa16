/*
 * Builds a new list on each call: first an entry whose data has a null shader, drawn as the
 * no-color icon, then one entry for each background from TextStyleBackgrounds, all unselected.
 */
package com.elvalia.texteditorlib.ui.view.color.background

import android.content.Context

import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData

import textstyle.TextStyleBackgrounds

object ColorBackgroundItemProvider {
    fun getItems(context: Context): List<ColorBackgroundItemViewState> {
        return mutableListOf<ColorBackgroundItemViewState>().apply {
            val backgrounds = TextStyleBackgrounds.getBackgrounds(context)
            add(
                ColorBackgroundItemViewState(
                    textStyleColorBackgroundData = TextStyleColorBackgroundData(null),
                    isSelected = false
                )
            )
            backgrounds.forEach {
                add(ColorBackgroundItemViewState(textStyleColorBackgroundData = it, isSelected = false))
            }
        }
    }
}
