/*
 * Routes a texture load state to the matching loader: Ready goes to assets, Downloading goes to
 * downloaded files, and Empty gives a success with no bitmap.
 */
package texture.bitmaploader

import io.reactivex.Observable
import android.content.Context
import app.resource.Resource
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult

class TextureLoaderDispatcher(private val context: Context) {

    /**
     * All three loaders are created once per dispatcher and reused on every call.
     */
    private val assetLoader = AssetTextureLoader(context)
    private val fileLoader = FileTextureLoader()
    private val emptyLoader = EmptyTextureLoader()

    fun loadTextureBitmap(
        textureLoadResult: TextureLoadResult?
    ): Observable<Resource<TextureBitmapResult>> {

        return when (textureLoadResult) {
            is TextureLoadResult.Ready -> {
                assetLoader.loadTextureBitmap(textureLoadResult)
            }
            is TextureLoadResult.Downloading -> {
                fileLoader.loadTextureBitmap(textureLoadResult)
            }
            is TextureLoadResult.Empty -> {
                emptyLoader.loadTextureBitmap(textureLoadResult)
            }
            // A null state throws as soon as this method is called, before any Observable exists,
            // so the caller gets the exception directly and not through onError.
            null -> {
                throw IllegalArgumentException(
                    "Can not handle this background result. $textureLoadResult"
                )
            }
        }
    }
}
