package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem
import downloader.TextureDataDownloader
import app.rx.n_2

class RemoteTextureLoader(
    private val textureDataDownloader: TextureDataDownloader,
) {

    /**
     * Download states for the item come back as Downloading results that carry the item, so a
     * subscriber can tell which texture each belongs to.
     */
    fun loadTexture(
        textureItem: TextureItem,
    ): n_2<TextureLoadResult.Downloading> {
        return textureDataDownloader.download(textureItem)
            .D()
            .Y {
                TextureLoadResult.Downloading(
                    textureItem,
                    it,
                )
            }
    }

}
