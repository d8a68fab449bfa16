/*
 * Wraps a texture item in an Empty load result and emits that single value through an Observable,
 * which then completes; nothing is loaded or checked.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader

import io.reactivex.Observable
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem

class EmptyTextureLoader {

    fun loadEmpty(
        textureItem: TextureItem,
    ): Observable<TextureLoadResult.Empty> {
        return Observable.just(
            TextureLoadResult.Empty(
                textureItem,
            ),
        )
    }

}
