/*
 * Answers an empty texture request with a single success Resource holding no item, then completes;
 * the request itself is never read.
 */
package texture.bitmaploader

import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult

class EmptyTextureLoader {

    @Suppress("UNUSED_PARAMETER")
    fun loadTextureBitmap(textureLoadResult: TextureLoadResult.Empty): Observable<Resource<TextureBitmapResult>> {
        return Observable.just(
            Resource.success(
                TextureBitmapResult(null)
            )
        )
    }
}
