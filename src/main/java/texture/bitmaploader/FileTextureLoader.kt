/*
 * Decodes an already downloaded texture file into a bitmap and delivers it as a cold Observable of
 * Resource values. The file path is found by matching the texture URL against the requests of a
 * completed download response. Each subscription emits loading, then success or error, then
 * completes, so failures never reach onError.
 */
package texture.bitmaploader

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult

class FileTextureLoader {

    fun loadTextureBitmap(
        textureLoadResult: TextureLoadResult.Downloading
    ): Observable<Resource<TextureBitmapResult>> {

        return Observable.create { emitter ->
            emitFileBitmap(textureLoadResult, emitter)
        }
    }

    private fun emitFileBitmap(
        textureLoadResult: TextureLoadResult.Downloading,
        emitter: ObservableEmitter<Resource<TextureBitmapResult>>
    ) {
        var error: Exception? = null
        var textureBitmapItemResult: TextureBitmapItem? = null

        emitter.onNext(Resource.loading(TextureBitmapResult(null)))

        // Downloaded file path for each requested url
        val requestUrlPathMap = HashMap<String, String>()
        (textureLoadResult.fileBoxMultiResponse as? FileBoxResponse.Completed)?.items?.forEach {
            // If the response is not Completed, the map stays empty and the lookup below finds no
            // path. When two requests share a URL, the later item's path replaces the earlier one.
            requestUrlPathMap[it.request.url] = it.request.filePath
        }

        try {
            // decodeFile opens and closes the file itself, so unlike the asset loader this method
            // has no stream to release.
            val textureBitmap = BitmapFactory.decodeFile(
                requestUrlPathMap[textureLoadResult.textureItem.textureUrl]
            )

            textureBitmapItemResult = TextureBitmapItem.FileItem(
                textureLoadResult.textureItem.textureUrl,
                textureBitmap
            )
        } catch (e: Exception) {
            // The exception is kept and reported below as an error Resource rather than thrown.
            error = e
        }

        if (error != null) {
            emitter.onNext(
                Resource.error(
                    TextureBitmapResult(textureBitmapItemResult),
                    error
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
