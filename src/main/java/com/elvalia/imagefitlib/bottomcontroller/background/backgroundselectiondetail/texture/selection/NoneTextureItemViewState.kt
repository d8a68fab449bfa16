package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataModel

/**
 * The "no texture" row.
 */
class NoneTextureItemViewState(
    model: TextureDataModel,
    loader: TextureLoadResult?,
    isVisible: Boolean,
    selectionConfig: TextureItemViewConfiguration
) : TextureSelectionViewState(model, loader, isVisible, selectionConfig)
