/*
 * Wraps one background choice and its selected flag for the list, and turns its shader data into a
 * drawable for the item's preview. A color shader becomes a top-left to bottom-right gradient of
 * its hex colors, a pattern becomes a RoundedBitmapDrawable of its bitmap, and anything else,
 * including a null shader, becomes the no-color icon. The flag is a constructor property, so it is
 * part of data-class equality and changes whenever setSelected is called.
 */
package com.elvalia.texteditorlib.ui.view.color.background

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData

import app.resources2.DrawableRes

data class ColorBackgroundItemViewState(
    val textStyleColorBackgroundData: TextStyleColorBackgroundData,
    private var isSelected: Boolean
) {

    fun createBackground(context: Context): Drawable? {

        return when (val shaderData = textStyleColorBackgroundData.shaderData) {

            is ShaderData.Color -> {
                GradientDrawable().apply {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    colors = shaderData.colorHexArray.map { Color.parseColor(it) }.toIntArray()
                    orientation = GradientDrawable.Orientation.TL_BR
                }
            }

            is ShaderData.Pattern -> {
                RoundedBitmapDrawableFactory.create(context.resources, shaderData.bitmap)
            }

            else -> {
                ResourcesCompat.getDrawable(
                    context.resources,
                    DrawableRes.ic_text_color_none, null
                )
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the selection marker keeps its space when the item is not
     * selected.
     */
    fun getVisibility() = if (isSelected) View.VISIBLE else View.INVISIBLE

    fun setSelected(value: Boolean) {
        isSelected = value
    }
}
