/*
 * Holds one picker entry's color plus its selected and selectable flags, and builds gradient
 * background drawables for it. Each create method builds a GradientDrawable from the color's angle
 * and parsed color list. It draws an 8-pixel white border only when the entry is selected, and the
 * methods differ only in which corners they round. The two rounded variants read a corner radius
 * and the layout direction from resources, so they need a Context. Because isSelected and
 * selectable are mutable and are part of equals, a state's equality and hash change whenever the
 * picker flips them.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.elvalia.imagedriplib.DimensionResources
import com.elvalia.imagedriplib.IntegerResources

class ColorItemViewState(
    val dripColor: DripColor,
    var isSelected: Boolean,
    var selectable: Boolean
) {
    /**
     * Fully opaque when selectable and half transparent otherwise; it is recomputed on each read,
     * so it follows later changes to selectable.
     */
    val alpha: Float
        get() = if (selectable) 1.0f else 0.5f

    fun createDrawable(): Drawable {
        return GradientDrawable(
            GradientOrientationMapper.fromAngle(dripColor.angle),
            HexColorParser.parseColors(dripColor.colorList)
        ).apply {
            // A zero-width stroke draws no border, so an unselected item shows only its gradient.
            if (isSelected) {
                setStroke(8, Color.WHITE)
            } else {
                setStroke(0, Color.WHITE)
            }
            shape = GradientDrawable.RECTANGLE
            // All eight values are zero: each of the four corners, given as an x and y radius
            // pair, stays square.
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
    }

    fun createStartRoundedDrawable(context: Context): Drawable {
        return GradientDrawable(
            GradientOrientationMapper.fromAngle(dripColor.angle),
            HexColorParser.parseColors(dripColor.colorList)
        ).apply {
            if (isSelected) {
                setStroke(8, Color.WHITE)
            } else {
                setStroke(0, Color.WHITE)
            }
            shape = GradientDrawable.RECTANGLE
            val radius: Float = context.resources.getDimension(DimensionResources.sizeDripColorRadius)
            val isLtr = isLayoutDirectionLtr(context)
            // GradientDrawable reads the radii as x,y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. So in LTR this rounds the two right-hand corners, and in
            // RTL the two left-hand ones.
            val cornerRadii = if (isLtr) {
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f
                )
            } else {
                floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius
                )
            }
            this.cornerRadii = cornerRadii
        }
    }

    fun createEndRoundedDrawable(context: Context): Drawable {
        return GradientDrawable(
            GradientOrientationMapper.fromAngle(dripColor.angle),
            HexColorParser.parseColors(dripColor.colorList)
        ).apply {
            if (isSelected) {
                setStroke(8, Color.WHITE)
            } else {
                setStroke(0, Color.WHITE)
            }
            shape = GradientDrawable.RECTANGLE
            val radius = context.resources.getDimension(DimensionResources.sizeDripColorRadius)
            val isLtr = isLayoutDirectionLtr(context)
            // Mirror of the start variant: LTR rounds the two left-hand corners and RTL rounds the
            // two right-hand ones.
            val cornerRadii = if (isLtr) {
                floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius
                )
            } else {
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f
                )
            }
            this.cornerRadii = cornerRadii
        }
    }

    fun isLayoutDirectionLtr(context: Context): Boolean {
        // Only a resource value of exactly 0 counts as left-to-right; any other value selects the
        // RTL corner arrays.
        return context.resources.getInteger(IntegerResources.layoutDirectionRotation) == 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorItemViewState) return false
        if (dripColor != other.dripColor) return false
        if (isSelected != other.isSelected) return false
        if (selectable != other.selectable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dripColor.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (selectable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ColorItemViewState(dripColor=$dripColor, isSelected=$isSelected, selectable=$selectable)"
    }
}
