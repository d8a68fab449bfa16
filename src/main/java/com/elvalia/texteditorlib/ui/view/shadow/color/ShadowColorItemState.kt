/*
 * Wraps one shadow color choice with a mutable selected flag and turns them into what its row
 * displays. The row shows a selection indicator only while the item is selected, a preview
 * drawable chosen by the kind of shader data, and a white rounded background. Each drawable method
 * builds a new drawable on every call.
 */
package com.elvalia.texteditorlib.ui.view.shadow.color

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import texteditor.R

class ShadowColorItemState(
    val shadowColorData: TextStyleShadowColorData, var selected: Boolean
) {
    fun getVisibility(): Int {
        // GONE rather than INVISIBLE, so an unselected row's indicator takes no layout space.
        if (selected) return View.VISIBLE
        return View.GONE
    }

    fun createPreviewDrawable(context: Context): Drawable? {
        // Chooses by shader type: Color gives a gradient, Pattern gives the bitmap, and every
        // other case, including null shader data, falls back to the "none" icon.
        return when (val shaderData = shadowColorData.shaderData) {
            is ShaderData.Color -> {
                val gradientDrawable = GradientDrawable()
                val gradientColors =
                    shaderData.colorHexArray.map { Color.parseColor(it) }.toIntArray()
                gradientDrawable.colors = gradientColors
                gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR

                gradientDrawable
            }
            is ShaderData.Pattern -> {
                RoundedBitmapDrawableFactory.create(context.resources, shaderData.bitmap)
            }
            else -> {
                // ResourcesCompat.getDrawable can return null, which is why this method's return
                // type is nullable.
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_text_color_none, null
                )
            }
        }
    }

    fun createBackgroundDrawable(context: Context): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.WHITE)
        // The corner radius comes from a dimension resource and is converted to pixels for the
        // current display.
        gradientDrawable.cornerRadius =
            context.resources.getDimension(R.dimen.size_shadow_color_item_radius)

        return gradientDrawable
    }
}
