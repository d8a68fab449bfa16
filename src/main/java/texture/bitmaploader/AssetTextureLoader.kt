/*
 * Loads a texture bitmap from the app's bundled assets and delivers it as a cold Observable of
 * Resource values. Each subscription runs emitTextureBitmap, which emits loading, then success or
 * error, then completes, so failures never reach onError. The resulting item keeps the texture URL
 * next to the decoded bitmap.
 */
package texture.bitmaploader

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import android.content.Context
import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult
import java.io.InputStream

class AssetTextureLoader(context: Context) {

    /**
     * Only the application context is kept, so the loader does not hold on to whichever Context
     * was passed in.
     */
    private val context = context.applicationContext
    private val assets = this.context.assets

    fun loadTextureBitmap(
        textureLoadResult: TextureLoadResult.Ready
    ): Observable<Resource<TextureBitmapResult>> {

        return Observable.create { emitter ->
            emitTextureBitmap(textureLoadResult, emitter)
        }
    }

    private fun emitTextureBitmap(
        textureLoadResult: TextureLoadResult.Ready,
        emitter: ObservableEmitter<Resource<TextureBitmapResult>>
    ) {
        emitter.onNext(Resource.loading(TextureBitmapResult(null)))

        var inputStream: InputStream? = null
        var error: Exception? = null
        var textureBitmapItemResult: TextureBitmapItem? = null

        try {
            inputStream = assets.open(textureLoadResult.textureItem.textureUrl ?: "")

            val textureBitmap = BitmapFactory.decodeStream(inputStream)

            textureBitmapItemResult = TextureBitmapItem.AssetItem(
                textureLoadResult.textureItem.textureUrl,
                textureBitmap
            )

        } catch (e: Exception) {
            // A failure to open or decode is kept here and reported below as an error Resource
            // rather than thrown.
            error = e
        } finally {
            // Runs on success and on failure; if open itself threw, the stream is still null and
            // there is nothing to close.
            inputStream?.close()
        }

        if (error != null) {
            emitter.onNext(
                Resource.error(
                    TextureBitmapResult(textureBitmapItemResult), error
                )
            )
        } else {
            emitter.onNext(
                Resource.success(
                    TextureBitmapResult(textureBitmapItemResult)
                )
            )
        }

        emitter.onComplete()
    }
}
