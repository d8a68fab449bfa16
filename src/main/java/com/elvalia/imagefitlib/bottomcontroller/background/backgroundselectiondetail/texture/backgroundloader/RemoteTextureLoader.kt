/*
 * Turns the TextureApi download for a texture item into an Observable, wrapping each
 * FileBoxResponse it yields in a Downloading result that carries the same item.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import io.reactivex.Observable
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem
import remote.TextureApi

class RemoteTextureLoader(
    private val textureDataDownloader: TextureApi,
) {

    fun loadTexture(
        textureItem: TextureItem,
    ): Observable<TextureLoadResult.Downloading> {
        // Errors from the download pass through the map untouched.
        return textureDataDownloader.download(textureItem)
            .toObservable()
            .map {
                TextureLoadResult.Downloading(
                    textureItem,
                    it,
                )
            }
    }

}
