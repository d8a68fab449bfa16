/*
 * Decodes a drip bitmap and its shadow from downloaded files and emits them as Resource states,
 * mirroring the asset loader for combined results. The file box response is cast to its completed
 * form and turned into a url-to-path map. Each url is then looked up, the same leading byte count
 * is skipped in both files, and the rest is decoded. Each subscription emits loading, then success
 * or error, then completes.
 */
package drip

import com.elvalia.filebox.core.FileBoxResponse
import android.content.Context
import android.graphics.BitmapFactory
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import com.elvalia.securitylib.SecurityLib
import io.reactivex.Observable
import java.io.File

class FileDripLoader(context: Context) {

    private val context = context

    fun loadFileBitmaps(dripLoadResult: DripLoadResult.CombinedResult): Observable<Resource<DripBitmapResult>> {

        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(DripBitmapResult(null, null)))

            // Maps each downloaded url to its local file path
            val fileMap = mutableMapOf<String, String>().apply {
                (dripLoadResult.getFileBoxResponse() as FileBoxResponse.Completed).items.forEach {
                    put(it.request.url, it.request.filePath)
                }
            }

            var dripItem: DripBitmapItem.FileDripItem? = null
            var shadowItem: ShadowItem.FileShadowItem? = null
            var error: Exception? = null

            try {
                // A url missing from the map yields a null path, so the !! below throws inside the
                // try and the error state carries whatever was decoded before it.
                val dripFilePath = fileMap[dripLoadResult.dripItem.dripUrl]
                val shadowFilePath = fileMap[dripLoadResult.dripItem.shadowUrl]

                // Number of leading bytes to skip before the image data
                val key = SecurityLib.decryptResource(context)

                File(dripFilePath!!).inputStream().use {
                    it.skip(key.toLong())
                    dripItem = DripBitmapItem.FileDripItem(BitmapFactory.decodeStream(it))
                }

                File(shadowFilePath!!).inputStream().use {
                    it.skip(key.toLong())
                    shadowItem = ShadowItem.FileShadowItem(BitmapFactory.decodeStream(it))
                }
            } catch (e: Exception) {
                error = e
            }

            // Unlike the asset loader, only one exception is kept, because the first failure skips
            // every later step.
            if (error != null) {
                emitter.onNext(Resource.error(DripBitmapResult(dripItem, shadowItem), error))
            } else {
                emitter.onNext(Resource.success(DripBitmapResult(dripItem, shadowItem)))
            }

            emitter.onComplete()
        }
    }
}
