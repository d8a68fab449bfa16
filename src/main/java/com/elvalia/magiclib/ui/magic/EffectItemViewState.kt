package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ui.ColorIds
import ui.DrawableIds

/**
 * Because isSelected is an open var, the colour and border getters reflect its value at call time,
 * not at construction.
 */
sealed class EffectItemViewState(
    open var isSelected: Boolean,
    open val styleId: String,
    val locked: Boolean,
) {

    fun getBackgroundColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorIds.magic_lib_effect_name_selected_background)
        } else {
            ContextCompat.getColor(context, ColorIds.magic_lib_effect_name_default_background)
        }
    }

    fun getTextColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorIds.magic_lib_effect_name_selected_text)
        } else {
            ContextCompat.getColor(context, ColorIds.magic_lib_effect_name_default_text)
        }
    }

    // null means no border when not selected
    fun getBackgroundDrawable(context: Context): Drawable? {
        return if (isSelected) {
            ContextCompat.getDrawable(context, DrawableIds.magic_lib_selected_effect_border)
        } else {
            null
        }
    }

}
