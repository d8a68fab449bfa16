/*
 * Holds everything needed to draw one texture item: size, corner radius, failure icon, selection
 * mode and icon tint. Each default comes from shared category settings or resources, so callers
 * override only what differs.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

import android.graphics.Color
import com.elvalia.imagefitlib.CategorySelectionState
import com.elvalia.imagefitlib.DrawableResources

data class TextureItemViewConfiguration(
    val itemWidth: Int = CategorySelectionState.textureSizeItem,
    val itemHeight: Int = CategorySelectionState.textureSizeItem,
    val itemRadius: Int = CategorySelectionState.textureItemRadius,
    val failedIconRes: Int = DrawableResources.ic_error_24px,
    val textureSelectionMode: TextureSelectionMode = TextureSelectionMode.SpanSelectionMode(),
    val iconTint: Int = Color.WHITE
)
