package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem
import app.rx.n_2

class EmptyTextureLoader {

    /**
     * Nothing is downloaded: the item is wrapped in an Empty result as is.
     */
    fun loadEmpty(
        textureItem: TextureItem,
    ): n_2<TextureLoadResult.Empty> {
        return n_2.X(
            TextureLoadResult.Empty(
                textureItem,
            ),
        )
    }

}
