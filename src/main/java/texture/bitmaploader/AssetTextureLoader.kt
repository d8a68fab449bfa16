package texture.bitmaploader

import android.content.Context
import android.graphics.BitmapFactory
import app.resource.Resource
import app.rx.n_2
import app.rx.o_2
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult
import java.io.InputStream

class AssetTextureLoader(context: Context) {

    /**
     * Only the application context is kept, so an Activity passed in is not held.
     */
    private val context = context.applicationContext
    private val assets = this.context.assets

    fun loadTextureBitmap(
        textureLoadResult: TextureLoadResult.Ready
    ): n_2<Resource<TextureBitmapResult>> {

        return n_2.t { emitter ->
            emitTextureBitmap(textureLoadResult, emitter)
        }
    }

    private fun emitTextureBitmap(
        textureLoadResult: TextureLoadResult.Ready,
        emitter: o_2<Resource<TextureBitmapResult>>
    ) {
        // The loading state always goes out first, even when opening the asset fails.
        emitter.e(Resource.loading(TextureBitmapResult(null)))

        var inputStream: InputStream? = null
        var error: Exception? = null
        var textureBitmapItemResult: TextureBitmapItem? = null

        try {
            inputStream = assets.open(textureLoadResult.textureItem.textureUrl ?: "")

            val textureBitmap = BitmapFactory.decodeStream(inputStream)

            // Assigned last in the try, so after an exception the item is still null.
            textureBitmapItemResult = TextureBitmapItem.AssetItem(
                textureLoadResult.textureItem.textureUrl,
                textureBitmap
            )

        } catch (e: Exception) {
            error = e
        } finally {
            // Runs whether decoding succeeded or threw.
            inputStream?.close()
        }

        if (error != null) {
            emitter.e(
                Resource.error(
                    TextureBitmapResult(textureBitmapItemResult), error
                )
            )
        } else {
            emitter.e(
                Resource.success(
                    TextureBitmapResult(textureBitmapItemResult)
                )
            )
        }

        // Reached on both paths, after exactly one success or error value.
        emitter.b()
    }
}
