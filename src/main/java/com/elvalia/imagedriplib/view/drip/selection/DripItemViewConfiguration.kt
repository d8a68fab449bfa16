/*
 * Holds mutable display settings for drip items, defaulting sizes and radii to library dimension
 * values, the failure icon to an error drawable, the tint to white and the selection mode to
 * SizeRange defaults.
 */
package com.elvalia.imagedriplib.view.drip.selection

import android.graphics.Color
import com.elvalia.imagedriplib.DimenResources
import com.elvalia.imagedriplib.DrawableResources

data class DripItemViewConfiguration(
    var itemWidth: Int = DimenResources.backgroundSizeItem,
    var itemHeight: Int = DimenResources.backgroundSizeItem,
    var itemRadius: Int = DimenResources.backgroundItemBorderRadius,
    var itemImgRadius: Int = DimenResources.backgroundItemImgBorderRadius,
    var failedIconRes: Int = DrawableResources.ic_error_24px,
    var dripSelectionMode: DripSelectionMode = DripSelectionMode.SizeRange(),
    var iconTint: Int = Color.WHITE
)
