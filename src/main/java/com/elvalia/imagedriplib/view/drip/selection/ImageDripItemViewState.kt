/*
 * Derives the display values for one drip item from its data model, its current load result, its
 * selection flag and its view configuration. The data binding for the item reads these getters,
 * which turn that state into visibility constants, progress text, a dimension in pixels and
 * freshly built GradientDrawables. The three drawable builders share one pattern: take the stroke
 * from the SizeRange selection mode, use a rectangle shape, then set per-corner radii. The two
 * rounded variants mirror each other according to isLayoutLtr.
 */
package com.elvalia.imagedriplib.view.drip.selection

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.elvalia.imagedriplib.IntegerResources
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import com.elvalia.imagedriplib.view.drip.model.DripDataModel
import drip.item.DripItemViewState

/**
 * dripLoadResult and isSelected are vars, so every getter reflects whatever values they hold at
 * the moment it is called rather than values captured at construction.
 */
data class ImageDripItemViewState(
    override val dripDataModel: DripDataModel,
    override var dripLoadResult: DripLoadResult?,
    override var isSelected: Boolean,
    override val dripItemViewConfiguration: DripItemViewConfiguration
) : DripItemViewState(
    dripDataModel,
    dripLoadResult,
    isSelected,
    dripItemViewConfiguration
) {
    /**
     * Resolves the dimension resource id held in itemImgRadius to a pixel value for the given
     * context's display metrics.
     */
    fun getStrokeWidthDimension(context: Context): Float {
        return context.resources.getDimension(dripItemViewConfiguration.itemImgRadius)
    }

    fun getStrokeWidth(): Int {
        return dripItemViewConfiguration.failedIconRes
    }

    fun getProgressVisibility(): Int {
        // The safe call treats a null load result as not downloading, so the progress view is GONE
        // until a result reporting isDownloading arrives.
        return if (dripLoadResult?.isDownloading == true) View.VISIBLE else View.GONE
    }

    fun getPercentText(): String {
        return "%" + dripLoadResult?.progress?.toInt()
    }

    fun getOverlayVisibility(): Int {
        // Both conditions must hold: for example, a selected item with isDownloading true is
        // VISIBLE, while an unselected item with a non-combined result is GONE even while it
        // downloads.
        return if (dripLoadResult is DripLoadResult.CombinedResult || isSelected) {
            if (dripLoadResult?.isDownloading == true) View.VISIBLE else View.GONE
        } else View.GONE
    }

    fun getNewBadgeVisibility(): Int {
        return if (dripDataModel.drip.isNew) View.VISIBLE else View.GONE
    }

    fun getPremiumBadgeVisibility(): Int {
        return if (dripDataModel.drip.premium == true) View.VISIBLE else View.GONE
    }

    fun getBorderDrawable(): Drawable {
        // A when used as an expression must be exhaustive, so this compiles only because SizeRange
        // covers every selection mode; any new mode needs a branch here and in the two corner
        // builders.
        return when (val selectionMode = dripItemViewConfiguration.dripSelectionMode) {
            is DripSelectionMode.SizeRange -> {
                val drawable = GradientDrawable()
                drawable.setStroke(selectionMode.maxSize, selectionMode.minSize)
                drawable.shape = GradientDrawable.RECTANGLE
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left in that order, so all zeros gives square corners.
                drawable.cornerRadii = floatArrayOf(
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                )
                drawable
            }
        }
    }

    fun getStartCornersDrawable(context: Context): Drawable {
        return when (val selectionMode = dripItemViewConfiguration.dripSelectionMode) {
            is DripSelectionMode.SizeRange -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setStroke(selectionMode.maxSize, selectionMode.minSize)
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                // One pixel radius is resolved from itemRadius and used for both the x and the y
                // radius of each rounded corner.
                val cornerRadius = context.resources.getDimension(dripItemViewConfiguration.itemRadius)
                // In LTR the pairs round top-right and bottom-right and leave the left corners
                // square; the else branch rounds top-left and bottom-left instead.
                val cornerRadii = if (isLayoutLtr(context)) {
                    floatArrayOf(
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        0f,
                        0f
                    )
                } else {
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        0f,
                        0f,
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius
                    )
                }

                gradientDrawable.cornerRadii = cornerRadii
                gradientDrawable
            }
        }
    }

    fun getEndCornersDrawable(context: Context): Drawable {
        return when (val selectionMode = dripItemViewConfiguration.dripSelectionMode) {
            is DripSelectionMode.SizeRange -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setStroke(selectionMode.maxSize, selectionMode.minSize)
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                val cornerRadius = context.resources.getDimension(dripItemViewConfiguration.itemRadius)
                // This is the mirror of the start-corner builder: in LTR it rounds top-left and
                // bottom-left, and in the other direction top-right and bottom-right.
                val cornerRadii = if (isLayoutLtr(context)) {
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        0f,
                        0f,
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius
                    )
                } else {
                    floatArrayOf(
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        0f,
                        0f
                    )
                }

                gradientDrawable.cornerRadii = cornerRadii
                gradientDrawable
            }
        }
    }

    /**
     * The direction comes from an integer resource rather than from a view's layout direction, and
     * only a value of exactly 0 counts as LTR.
     */
    fun isLayoutLtr(context: Context): Boolean {
        return context.resources.getInteger(IntegerResources.layoutDirectionRotation) == 0
    }
}
