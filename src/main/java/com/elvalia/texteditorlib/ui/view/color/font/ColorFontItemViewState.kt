/*
 * Pairs one font preset with a mutable selection flag and turns the preset into the swatch
 * drawable shown for it.
 */
package com.elvalia.texteditorlib.ui.view.color.font

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData

data class ColorFontItemViewState(
    val textStyleColorFontData: TextStyleColorFontData,
    var isSelected: Boolean
) {
    /**
     * A colour preset becomes a top-left to bottom-right gradient through its parsed hex colours,
     * and Color.parseColor throws IllegalArgumentException on text it cannot parse. A pattern
     * preset shows its bitmap, and any other shader kind gives plain white.
     */
    fun createDrawable(context: Context): Drawable {
        return when (val shaderData = textStyleColorFontData.shaderData) {
            is ShaderData.Color -> {
                GradientDrawable().apply {
                    colors = shaderData.colorHexArray.map { Color.parseColor(it) }.toIntArray()
                    orientation = GradientDrawable.Orientation.TL_BR
                }
            }
            is ShaderData.Pattern -> {
                RoundedBitmapDrawableFactory.create(context.resources, shaderData.bitmap)
            }
            else -> ColorDrawable(Color.WHITE)
        }
    }

    /**
     * INVISIBLE rather than GONE, so a view bound to this keeps its space whether or not the item
     * is selected.
     */
    val visibility
        get() = if (isSelected) View.VISIBLE else View.INVISIBLE
}
