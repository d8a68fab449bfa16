/*
 * Emits one Ready load result for the given texture item and then completes, wrapping the item as
 * it is, with no download or file check.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import io.reactivex.Observable
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem

class ReadyTextureLoader {

    fun loadReady(
        textureItem: TextureItem,
    ): Observable<TextureLoadResult.Ready> {
        return Observable.just(
            TextureLoadResult.Ready(
                textureItem,
            ),
        )
    }

}
