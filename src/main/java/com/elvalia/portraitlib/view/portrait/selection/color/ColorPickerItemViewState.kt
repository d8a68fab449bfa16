/*
 * Holds one palette entry's display state and derives the drawables and alpha that the item layout
 * binds to. The owning view flips isSelected and selectable in place, so every getter recomputes
 * from the current values. A stroke drawable exists only while the item is selected. The inner and
 * outer gradients are built from the color's angle and string list, as an oval and a rounded
 * rectangle. Opacity drops to half when the item is not selectable.
 */
package com.elvalia.portraitlib.view.portrait.selection.color

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.elvalia.portraitlib.DimenRes
import com.elvalia.portraitlib.DrawableRes
import com.elvalia.portraitlib.view.portrait.japper.PortraitColor
import gradient.GradientOrientation

data class ColorPickerItemViewState(
    val portraitColor: PortraitColor,
    var isSelected: Boolean,
    var selectable: Boolean,
) {

    fun getSelectedStrokeDrawable(context: Context): Drawable? {
        return if (isSelected) {
            ContextCompat.getDrawable(context, DrawableRes.stroke_selected_color)
        } else {
            null
        }
    }

    /**
     * Built anew on every read, so each access parses the colors and allocates a new drawable.
     */
    val innerDrawable: Drawable
        get() = GradientDrawable(
            GradientOrientation.toOrientation(portraitColor.innerColor.angle),
            ColorListParser.parseColors(portraitColor.innerColor.colorList),
        ).apply {
            shape = GradientDrawable.OVAL
        }

    fun getOuterDrawable(context: Context): Drawable {
        return GradientDrawable(
            GradientOrientation.toOrientation(portraitColor.outerColor.angle),
            ColorListParser.parseColors(portraitColor.outerColor.colorList)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(DimenRes.sizePortraitColorRadius)
        }
    }

    val alpha: Float
        get() {
            return if (selectable) {
                1F
            } else {
                0.5F
            }
        }
}
