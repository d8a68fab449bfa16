/*
 * Holds the sizing, corner-radius, failure-icon, selection-border and icon-tint settings for one
 * background list item. Each setting defaults to a library resource id or a constant, and the item
 * view state reads them.
 */
package com.elvalia.imagedriplib.view.background.selection

import android.graphics.Color
import com.elvalia.imagedriplib.DimenResources
import com.elvalia.imagedriplib.DrawableResources

data class BackgroundItemViewConfiguration(
    val itemWidth: Int = DimenResources.backgroundSizeItem,
    val itemHeight: Int = DimenResources.backgroundSizeItem,
    val itemRadius: Int = DimenResources.backgroundItemBorderRadius,
    val itemImgRadius: Int = DimenResources.backgroundItemImgBorderRadius,
    val failedIconRes: Int = DrawableResources.ic_error_24px,

    val backgroundSelectionMode: BackgroundSelectionMode = BackgroundSelectionMode.BorderStroke(),

    val iconTint: Int = Color.WHITE
)
