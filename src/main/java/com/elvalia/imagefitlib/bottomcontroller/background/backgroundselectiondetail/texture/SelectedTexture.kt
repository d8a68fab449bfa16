package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataWrapper

/**
 * The texture data last loaded (asset and remote combined); empty when loading failed.
 */
data class SelectedTexture(val textureDataWrapper: TextureDataWrapper)
