package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.graphics.drawable.Drawable
import content.ContextResources
import ui.ColorIds
import ui.DrawableIds

/**
 * Because selected is an open var, the colour and border getters reflect its value at call time,
 * not at construction.
 */
internal sealed class EffectItemViewState(
    open var selected: Boolean,
    open val styleId: String,
    val locked: Boolean,
) {

    fun getBackgroundColor(context: Context): Int {
        return if (selected) {
            ContextResources.getColor(context, ColorIds.magic_lib_effect_name_selected_background)
        } else {
            ContextResources.getColor(context, ColorIds.magic_lib_effect_name_default_background)
        }
    }

    fun getTextColor(context: Context): Int {
        return if (selected) {
            ContextResources.getColor(context, ColorIds.magic_lib_effect_name_selected_text)
        } else {
            ContextResources.getColor(context, ColorIds.magic_lib_effect_name_default_text)
        }
    }

    // null means no border when not selected
    fun getSelectedBorder(context: Context): Drawable? {
        return if (selected) {
            ContextResources.getDrawable(context, DrawableIds.magic_lib_selected_effect_border)
        } else {
            null
        }
    }

}
