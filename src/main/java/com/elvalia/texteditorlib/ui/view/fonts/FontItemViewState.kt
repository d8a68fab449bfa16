/*
 * Holds one font entry and its selection flag, and turns them into display values for a list row:
 * a pro badge visibility, a text colour that follows selection, and the font's typeface.
 */
package com.elvalia.texteditorlib.ui.view.fonts

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import app.resources2.ColorRes
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData

data class FontItemViewState(
    val textStyleFontData: TextStyleFontData,
    var isSelected: Boolean
) {
    /**
     * The badge shows only when a font item exists and is PRO; a null font item gives GONE.
     */
    fun getProVisibility(): Int {
        return if (textStyleFontData.fontItem?.availableType == AvailableType.PRO) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getTextColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorRes.color_blue)
        } else {
            ContextCompat.getColor(context, ColorRes.color_white)
        }
    }

    fun getTypeface(): Typeface? {
        return textStyleFontData.fontItem?.typeFace
    }
}
