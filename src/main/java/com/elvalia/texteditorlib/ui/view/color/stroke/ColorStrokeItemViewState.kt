/*
 * Wraps one stroke choice with a mutable selection flag for list binding, and builds its preview
 * drawable from the kind of shaderData it holds. Because it is a data class, its equality covers
 * both the stroke data and isSelected.
 */
package com.elvalia.texteditorlib.ui.view.color.stroke

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.resources2.DrawableRes
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

data class ColorStrokeItemViewState(
    private val textStyleColorStrokeData: TextStyleColorStrokeData,
    var isSelected: Boolean
) {

    val colorStrokeData: TextStyleColorStrokeData
        get() = textStyleColorStrokeData

    /**
     * Returns INVISIBLE rather than GONE when unselected, so the bound view keeps its layout
     * space.
     */
    val visibility: Int
        get() = if (isSelected) View.VISIBLE else View.INVISIBLE

    fun createDrawable(context: Context): Drawable? {
        return when (val shaderData = textStyleColorStrokeData.shaderData) {
            is ShaderData.Color -> {
                GradientDrawable().apply {
                    // Color.parseColor throws on a malformed hex string; the colors form a
                    // gradient from top-left to bottom-right.
                    colors = shaderData.colorHexArray.mapIndexed { index, hex ->
                        Color.parseColor(hex)
                    }.toIntArray()
                    orientation = GradientDrawable.Orientation.TL_BR
                }
            }
            is ShaderData.Pattern -> {
                RoundedBitmapDrawableFactory.create(context.resources, shaderData.bitmap)
            }
            else -> {
                ResourcesCompat.getDrawable(
                    context.resources,
                    DrawableRes.ic_text_color_none,
                    null
                )
            }
        }
    }
}
