package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.NoneTextureItemViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.TextureItemViewConfiguration

/**
 * The model of the texture row in the background list before any texture is picked.
 */
object TextureModels {
    /**
     * Index -1 marks that no texture from the list is chosen. The row has empty data, no loader
     * and is not visible. Each call builds a new item.
     */
    fun getModels(): IndexedTextureItem = IndexedTextureItem(
        -1,
        NoneTextureItemViewState(TextureDataModel.empty(), null, false, TextureItemViewConfiguration())
    )
}
