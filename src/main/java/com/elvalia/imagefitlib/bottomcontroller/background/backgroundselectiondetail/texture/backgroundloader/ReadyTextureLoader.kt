package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem
import app.rx.n_2

class ReadyTextureLoader {

    /**
     * Nothing is downloaded: the item is wrapped in a Ready result as is.
     */
    fun loadReady(
        textureItem: TextureItem,
    ): n_2<TextureLoadResult.Ready> {
        return n_2.X(
            TextureLoadResult.Ready(
                textureItem,
            ),
        )
    }

}
