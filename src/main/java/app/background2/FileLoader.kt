/*
 * Decodes a background bitmap from a file already downloaded through FileBox, matched by the
 * background's url. The stream from load emits loading, then success or error, then completes, and
 * does its work again for each subscriber.
 */
package app.background2

import android.graphics.BitmapFactory
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import com.elvalia.filebox.core.FileBoxResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class FileLoader {

    fun load(
        backgroundLoadResult: BackgroundState.CombinedBackgroundState,
    ): Observable<Resource<BackgroundBitmapResult>> {
        return Observable.create { emitter ->
            loadFileBitmap(backgroundLoadResult, emitter)
        }
    }

    private fun loadFileBitmap(
        backgroundLoadResult: BackgroundState.CombinedBackgroundState,
        emitter: ObservableEmitter<Resource<BackgroundBitmapResult>>,
    ) {
        emitter.onNext(Resource.loading(BackgroundBitmapResult(null)))

        var error: Exception? = null
        var result: BackgroundBitmapItem.FileItem? = null

        // Local file path of each downloaded url
        val map = HashMap<String?, String?>()

        (backgroundLoadResult.fileBoxResponse as? FileBoxResponse.Completed)?.items.orEmpty().forEach { item ->
            map[item.request.url] = item.request.filePath
        }

        // A response that is not Completed leaves the map empty, so every url then looks up null.
        // When several items share a url, the last one wins.
        try {
            // decodeFile returns null when it cannot decode the file; throwing turns that into the
            // error item below.
            val bitmap = BitmapFactory.decodeFile(map[backgroundLoadResult.backgroundItem.backgroundUrl])
                ?: throw IllegalStateException("Background file could not be decoded")

            // The item keeps the background url, not the local path the bitmap was read from.
            result = BackgroundBitmapItem.FileItem(
                backgroundLoadResult.backgroundItem.backgroundUrl,
                bitmap
            )
        } catch (exception: Exception) {
            error = exception
        }

        // As in the asset loader, a failed decode emits an error with an empty result plus the
        // exception.
        when (error != null) {
            true -> emitter.onNext(
                Resource.error(
                    BackgroundBitmapResult(result),
                    error
                )
            )
            false -> emitter.onNext(Resource.success(BackgroundBitmapResult(result)))
        }

        emitter.onComplete()
    }
}
