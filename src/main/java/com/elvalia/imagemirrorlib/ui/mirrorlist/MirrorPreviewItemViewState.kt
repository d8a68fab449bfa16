/*
 * Holds the display state of one mirror preview row and turns it into values a data-bound layout
 * can use: drawables, strings, colors and View visibility constants. The preview data and the
 * mirror type are fixed. The selection flag and both color resource ids are mutable, so the list
 * view can change them in place and rebind. equals and hashCode cover all five properties,
 * including the mutable ones, so an instance's hash changes when it is selected or recolored.
 */
package com.elvalia.imagemirrorlib.ui.mirrorlist

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ResColor
import app.resources.ResDimen
import ui.mirror.MirrorItem

/**
 * Preview item view state.
 */
class MirrorPreviewItemViewState(
    val mirrorPreview: MirrorItem,
    var isSelected: Boolean,
    val mirrorType: MirrorListType,
    var accentColorRes: Int,
    var iconFilterColorRes: Int
) {

    fun getIconDrawable(context: Context): Drawable? {
        // SRC_ATOP paints the filter color only where the icon has pixels, so its transparent
        // areas stay clear. The tint is skipped when the drawable cannot be loaded.
        return ContextCompat.getDrawable(context, mirrorPreview.iconRes)?.also {
            it.setColorFilter(
                ContextCompat.getColor(context, iconFilterColorRes),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    fun getIconRes(): Int {
        return mirrorPreview.iconRes
    }

    fun getName(context: Context): String {
        return context.getString(mirrorPreview.name)
    }

    fun getBackgroundColor(context: Context): Int {
        // Only the selected row takes the accent color. Every other row uses the translucent
        // white.
        return if (isSelected) {
            ContextCompat.getColor(context, accentColorRes)
        } else {
            ContextCompat.getColor(context, ResColor.whiteAlpha)
        }
    }

    fun getLockVisibility(): Int {
        return if (mirrorPreview.isLocked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getSelectedVisibility(): Int {
        return if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getTwoDVisibility(): Int {
        // A locked item hides both the 2D and the 3D badge, so for that item only the lock icon
        // reports VISIBLE.
        return if (mirrorType == MirrorListType.TWO_D && !mirrorPreview.isLocked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getThreeDVisibility(): Int {
        return if (mirrorType == MirrorListType.THREE_D && !mirrorPreview.isLocked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MirrorPreviewItemViewState) return false

        // The preview comparison uses MirrorItem's own equals.
        if (mirrorPreview != other.mirrorPreview) return false
        if (isSelected != other.isSelected) return false
        if (mirrorType != other.mirrorType) return false
        if (accentColorRes != other.accentColorRes) return false
        if (iconFilterColorRes != other.iconFilterColorRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mirrorPreview.hashCode()
        // The flag adds 1 or 0 and is then multiplied by 31 three more times. For example,
        // selecting an item shifts its hash by 31³ = 29791.
        result = 31 * result + if (isSelected) 1 else 0
        result = 31 * result + mirrorType.hashCode()
        result = 31 * result + accentColorRes
        result = 31 * result + iconFilterColorRes
        return result
    }

    override fun toString(): String {
        return "MirrorPreviewItemViewState(" +
                "mirrorPreview=$mirrorPreview, " +
                "isSelected=$isSelected, " +
                "mirrorType=$mirrorType, " +
                "accentColorRes=$accentColorRes, " +
                "iconFilterColorRes=$iconFilterColorRes" +
                ")"
    }

    fun createBorderDrawable(context: Context): Drawable {

        // Both dimensions are converted to whole pixels before use.
        val radius = context.resources.getDimensionPixelSize(ResDimen.radiusMirrorItem)
        val strokeWidth = context.resources.getDimensionPixelSize(ResDimen.strokeMirrorItem)

        val gradientDrawable = GradientDrawable()

        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = radius.toFloat()
        // The stroke uses the current accent color, so the border has to be created again after
        // setMirrorConfigData changes it.
        gradientDrawable.setStroke(
            strokeWidth,
            ContextCompat.getColor(context, accentColorRes)
        )

        return gradientDrawable
    }
}
