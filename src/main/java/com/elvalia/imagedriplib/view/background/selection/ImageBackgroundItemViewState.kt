/*
 * Turns one background's data, its load state and its selection flag into the values an item view
 * binds: pixel radii, visibility constants, a progress label, badge flags and border drawables.
 * Each getter reads the state or the shared configuration when it is called, so nothing is cached.
 * The three drawable builders follow one recipe: a rectangular GradientDrawable stroked with the
 * configured border color and width. They differ only in which corners get the configured radius,
 * and a layout-direction check picks the sides.
 */
package com.elvalia.imagedriplib.view.background.selection

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import background2.BackgroundItemViewState
import com.elvalia.imagedriplib.IntegerResources
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel

data class ImageBackgroundItemViewState(
    private val backgroundDataModel: BackgroundDataModel,
    private var backgroundLoadResult: BackgroundState?,
    private var isSelected: Boolean,
    private val backgroundItemViewConfiguration: BackgroundItemViewConfiguration
) : BackgroundItemViewState(
    backgroundDataModel = backgroundDataModel,
    backgroundLoadResult = backgroundLoadResult,
    isSelected = isSelected,
    backgroundItemViewConfiguration = backgroundItemViewConfiguration
) {

    override fun getBackgroundData(): BackgroundDataModel = backgroundDataModel
    override fun getViewConfiguration(): BackgroundItemViewConfiguration = backgroundItemViewConfiguration

    /**
     * The configuration field holds a dimension resource id, so the radius comes back resolved to
     * pixels for the current display.
     */
    fun getImgRadius(context: Context): Float {
        return context.resources.getDimension(backgroundItemViewConfiguration.itemImgRadius)
    }

    fun getFailedIconRes(): Int {
        return backgroundItemViewConfiguration.failedIconRes
    }

    fun getLoadedVisibility(): Int {
        // Shown only when a load state exists and reports failure; a null state hides it.
        return if (getBackgroundLoadResult()?.isFailed == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getProgressText(): String {
        // Progress is truncated, not rounded: a progress of 42.7 gives "%42".
        return "%" + getBackgroundLoadResult()?.progress?.toInt()
    }

    fun getErrorIconVisibility(): Int {
        // Both conditions must hold: the state is DownloadedState or the item is selected, and the
        // state reports in progress. A selected item that is still loading is VISIBLE; a selected
        // item that has finished loading is GONE.
        return if (getBackgroundLoadResult() is BackgroundState.DownloadedState ||
            isSelected()
        ) {
            if (getBackgroundLoadResult()?.isInProgress == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
    }

    fun getNewBadgeVisibility(): Int {
        return if (backgroundDataModel.background.isNew) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getPremiumBadgeVisibility(): Int {
        // Compared with true because premium is nullable; null counts as not premium.
        return if (backgroundDataModel.background.premium == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun createSelectedDrawable(): Drawable {
        // BorderStroke is the only mode subclass, so this cast holds for every mode that exists.
        val mode = backgroundItemViewConfiguration.backgroundSelectionMode as BackgroundSelectionMode.BorderStroke
        val selectedDrawable = GradientDrawable()

        selectedDrawable.setStroke(mode.width, mode.color)
        selectedDrawable.shape = GradientDrawable.RECTANGLE

        // GradientDrawable takes eight values, an x and a y radius for the top-left, top-right,
        // bottom-right and bottom-left corners; all zero gives square corners.
        selectedDrawable.cornerRadii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            0f, 0f,
            0f, 0f
        )

        return selectedDrawable
    }

    fun createStartRoundedDrawable(context: Context): Drawable {
        val mode = backgroundItemViewConfiguration.backgroundSelectionMode as BackgroundSelectionMode.BorderStroke
        val selectedDrawable = GradientDrawable()

        selectedDrawable.setStroke(mode.width, mode.color)
        selectedDrawable.shape = GradientDrawable.RECTANGLE

        val radius = context.resources.getDimension(backgroundItemViewConfiguration.itemRadius)

        val corners: FloatArray
        // In left-to-right layouts the top-right and bottom-right corners are rounded; otherwise
        // the top-left and bottom-left ones are, so the shape is mirrored.
        corners = if (isLeftToRight(context)) {
            floatArrayOf(
                0f, 0f,
                radius, radius,
                radius, radius,
                0f, 0f
            )
        } else {
            floatArrayOf(
                radius, radius,
                0f, 0f,
                0f, 0f,
                radius, radius
            )
        }

        selectedDrawable.cornerRadii = corners
        return selectedDrawable
    }

    fun createEndRoundedDrawable(context: Context): Drawable {
        val mode = backgroundItemViewConfiguration.backgroundSelectionMode as BackgroundSelectionMode.BorderStroke
        val selectedDrawable = GradientDrawable()

        selectedDrawable.setStroke(mode.width, mode.color)
        selectedDrawable.shape = GradientDrawable.RECTANGLE

        val radius = context.resources.getDimension(backgroundItemViewConfiguration.itemRadius)

        val corners: FloatArray
        // The exact mirror of createStartRoundedDrawable: the left corners are rounded in
        // left-to-right layouts and the right corners otherwise.
        corners = if (isLeftToRight(context)) {
            floatArrayOf(
                radius, radius,
                0f, 0f,
                0f, 0f,
                radius, radius
            )
        } else {
            floatArrayOf(
                0f, 0f,
                radius, radius,
                radius, radius,
                0f, 0f
            )
        }

        selectedDrawable.cornerRadii = corners
        return selectedDrawable
    }

    /**
     * Reads an integer resource and treats 0 as left-to-right; any other value selects the
     * mirrored corners.
     */
    fun isLeftToRight(context: Context) = context.resources.getInteger(IntegerResources.layoutDirectionRotation) == 0
}
