/*
 * Decodes a downloaded mask image from disk and wraps it in a Resource stream that emits loading,
 * then success or error, then completes. It first maps each completed file box item's request URL
 * to its local file path, then looks up the mask item's download URL in that map and decodes the
 * file found there.
 */
package app.mask

import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import io.reactivex.Observable

class FileMaskLoader {

    fun loadFileMask(maskLoadResult: MaskResult.CombinedMaskResult): Observable<Resource<MaskBitmapResult>> {
        return Observable.create<Resource<MaskBitmapResult>> { emitter ->
            emitter.onNext(Resource.loading(MaskBitmapResult(null)))

            val pathMap = hashMapOf<String, String>()

            (maskLoadResult.fileBoxResponse as FileBoxResponse.Completed).items.map {
                pathMap[it.request.url] = it.request.filePath
            }

            var maskBitmapItem: MaskBitmapItem? = null
            var exception: Exception? = null
            try {
                // BitmapFactory.decodeFile returns null instead of throwing when the path is null,
                // missing or not decodable, so those cases end as a success whose item holds a
                // null bitmap.
                val bitmap = BitmapFactory.decodeFile(pathMap[maskLoadResult.maskItem.downloadUrl])

                maskBitmapItem =
                    MaskBitmapItem.FileMaskItem(maskLoadResult.maskItem.downloadUrl, bitmap)
            } catch (throwable: Exception) {
                exception = throwable
            }

            // The item is still null here, because an exception can only be raised before it is
            // assigned.
            if (exception != null) {
                emitter.onNext(
                    Resource.error(
                        MaskBitmapResult(maskBitmapItem),
                        exception
                    )
                )
            } else {
                emitter.onNext(
                    Resource.success(
                        MaskBitmapResult(
                            maskBitmapItem
                        )
                    )
                )
            }

            emitter.onComplete()
        }
    }
}
