/*
 * Loads a fully downloaded item's background and foreground images from files on disk and
 * publishes them as a Resource stream. The download response pairs each request's url with its
 * file path. These pairs are collected into a map, and each layer's url is looked up there to find
 * the file to decode. As in the asset loader, the Observable is cold, emits loading first, then a
 * success or an error resource, then completes.
 */
package poster

import android.graphics.BitmapFactory
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import com.elvalia.filebox.core.FileBoxResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileInputStream
import app.resource.Resource

class FileItemLoader {

    fun loadFromFiles(itemLoadResult: ItemLoadResult.FullResult): Observable<Resource<BitmapLoadResult>> {
        return Observable.create { emitter ->
            emitFileBitmaps(itemLoadResult, emitter)
        }
    }

    private fun emitFileBitmaps(
        itemLoadResult: ItemLoadResult.FullResult,
        emitter: ObservableEmitter<Resource<BitmapLoadResult>>
    ) {
        var inputStream: FileInputStream? = null
        var error: Exception? = null

        emitter.onNext(Resource.loading(null))

        // Maps each item url to the path of its downloaded file
        val fileMap = mutableMapOf<String, String>()

        (itemLoadResult.fileBoxMultiResponse as FileBoxResponse.Completed).items.forEach {
            // If two requests share a url, the later file path replaces the earlier one.
            fileMap[it.request.url] = it.request.filePath
        }

        val backgroundData = itemLoadResult.item.data.backgroundData

        val backgroundBitmapLoadResult = try {
            val backgroundSourcePath = fileMap[backgroundData.url]

            // A url absent from the map makes !! throw NullPointerException. It is caught below,
            // so the background becomes null and error is set.
            inputStream = FileInputStream(File(backgroundSourcePath!!))
            val backgroundBitmap = BitmapFactory.decodeStream(inputStream)

            BackgroundBitmapLoadResult(
                backgroundBitmap,
                backgroundData.blendMode
            )
        } catch (exception: Exception) {
            error = exception
            null
        } finally {
            inputStream?.close()
        }

        val foregrounds = mutableListOf<ForegroundBitmapLoadResult>()

        // Each layer is looked up and decoded on its own; a failing layer is left out and the loop
        // continues.
        itemLoadResult.item.data.foregroundLayers.forEach { foregroundData ->
            try {
                val foregroundSourcePath = fileMap[foregroundData.url]

                inputStream = FileInputStream(File(foregroundSourcePath!!))
                val foregroundBitmap = BitmapFactory.decodeStream(inputStream)

                foregrounds.add(
                    ForegroundBitmapLoadResult(
                        foregroundBitmap,
                        foregroundData.blendMode
                    )
                )
            } catch (exception: Exception) {
                error = exception
            } finally {
                inputStream?.close()
            }
        }

        // With background and three layers where one layer's url has no file, the two decoded
        // layers are dropped and the emitted error carries that NullPointerException.
        if (error != null) {
            emitter.onNext(Resource.error(null, error))
        } else {
            emitter.onNext(
                Resource.success(
                    BitmapLoadResult(
                        backgroundBitmapLoadResult,
                        foregrounds
                    )
                )
            )
        }

        emitter.onComplete()
    }
}
