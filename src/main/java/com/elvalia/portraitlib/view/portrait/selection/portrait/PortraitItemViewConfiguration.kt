/*
 * Holds the item size, corner radius, failure icon, selection style and icon tint for the item
 * adapter, with defaults taken from library resource constants and white.
 */
package com.elvalia.portraitlib.view.portrait.selection.portrait

import android.graphics.Color
import com.elvalia.portraitlib.DimenRes
import com.elvalia.portraitlib.DrawableRes

data class PortraitItemViewConfiguration(
    val itemWidth: Int = DimenRes.backgroundSizeItem,
    val itemHeight: Int = DimenRes.backgroundSizeItem,

    val itemRadius: Int = DimenRes.backgroundItemBorderRadius,

    val failedIconRes: Int = DrawableRes.ic_error_24px,

    val portraitSelectionMode: PortraitSelectionMode = PortraitSelectionMode.Sized(),

    val iconTint: Int = Color.WHITE
)
