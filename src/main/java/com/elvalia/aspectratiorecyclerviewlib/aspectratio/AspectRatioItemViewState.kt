/*
 * Wraps an AspectRatioItem together with a mutable selection flag and resolves its resources
 * through a Context. The title, sizes and icon are resolved from resources, while the colours and
 * the rounded background switch between the item's active and passive values according to
 * isSelected.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.content.res.AppCompatResources
import app.aspectratio.AspectRatioItem
import com.elvalia.aspectratiorecyclerviewlib.R

/**
 * As a data class with a var, equality and hashCode include isSelected, so two states of the same
 * item compare unequal once their flags differ.
 */
data class AspectRatioItemViewState(
    val aspectRatioItem: AspectRatioItem,
    var isSelected: Boolean
) {

    fun getTitle(context: Context): String {
        return context.getString(aspectRatioItem.aspectRatioNameRes)
    }

    fun getWidthPx(context: Context): Int {
        return context.resources.getDimensionPixelSize(aspectRatioItem.aspectRatioSelectedWidthRes)
    }

    fun getHeightPx(context: Context): Int {
        return context.resources.getDimensionPixelSize(aspectRatioItem.aspectRatioUnselectedHeightRes)
    }

    fun getIcon(context: Context): Drawable? {
        // A resource id of 0 means the item has no icon, and null is returned.
        if (aspectRatioItem.socialMediaImageRes != 0) {
            return AppCompatResources.getDrawable(context, aspectRatioItem.socialMediaImageRes)
        }
        return null
    }

    fun getBackgroundColor(): Int {
        return if (isSelected) {
            aspectRatioItem.activeColor
        } else {
            aspectRatioItem.passiveColor
        }
    }

    fun getTextColor(): Int {
        return if (isSelected) aspectRatioItem.socialActiveColor else aspectRatioItem.socialPassiveColor
    }

    fun createBackground(context: Context): Drawable {
        // Built with no gradient colours; setColor below gives it a solid fill chosen by
        // isSelected.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BL_TR, intArrayOf())

        gradientDrawable.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.aspect_lib_shape_radius).toFloat()
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        if (isSelected) {
            gradientDrawable.setColor(aspectRatioItem.activeColor)
        } else if (!isSelected) {
            gradientDrawable.setColor(aspectRatioItem.passiveColor)
        }

        return gradientDrawable
    }
}
