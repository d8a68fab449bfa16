/*
 * Groups the mutable display settings for an effect item view, each preset with a library default.
 */
package com.elvalia.imagefxlib.selection

import android.graphics.Color
import com.elvalia.imagefxlib.DrawableResources
import com.elvalia.imagefxlib.ViewDefaults

/**
 * Width and height share one default, so items start square unless either is changed.
 */
data class FXItemViewConfiguration(
    var itemWidth: Int = ViewDefaults.backgroundSizeItem,
    var itemHeight: Int = ViewDefaults.backgroundSizeItem,
    var itemRadius: Int = ViewDefaults.backgroundItemRadius,
    var failedIconRes: Int = DrawableResources.ic_error_24px,
    var fxSelectionMode: FxSelectionMode = FxSelectionMode.GridSelection(),
    var iconTint: Int = Color.WHITE
)
