/*
 * Pairs a texture item view state with its list position as a BackgroundModel; emptiness and
 * premium status are both read through the item's model.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.TextureSelectionViewState
import imagebackground.BackgroundModel

class IndexedTextureItem(
    val position: Int,
    val textureItemViewState: TextureSelectionViewState
) : BackgroundModel {
    fun isEmpty() : Boolean = textureItemViewState.model.isEmpty()
    fun isPremium() : Boolean = textureItemViewState.model.texture.isPremium
}
