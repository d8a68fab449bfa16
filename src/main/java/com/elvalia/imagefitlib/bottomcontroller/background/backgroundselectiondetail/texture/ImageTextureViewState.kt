/*
 * Snapshot of the texture list: changedPosition is the item updated by a load result, or -1 for
 * none, alongside the load status.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.TextureSelectionViewState
import com.elvalia.japperlib.data.Status

data class ImageTextureViewState(
    val changedPosition: Int,
    val viewStateListTexture : List<TextureSelectionViewState>,
    val status: Status
)
