/*
 * Decodes an effect bitmap from a downloaded file, finding the file by matching the effect's url
 * against the completed download records. loadFromFile wraps emitFileBitmap in Observable.create,
 * so the lookup and decode run once per subscription. The outcome is emitted as loading, then
 * success or error, then completion.
 */
package app.ixvonix

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagefxlib.ixvonix.FXLoadResult

class FileFxBitmapLoader {

    fun loadFromFile(fxLoadResult: FXLoadResult.MultiFXLoadResult): Observable<Resource<FxBitmapResult>> {
        return Observable.create {
            emitFileBitmap(fxLoadResult, it)
        }
    }

    private fun emitFileBitmap(
        fxLoadResult: FXLoadResult.MultiFXLoadResult,
        emitter: ObservableEmitter<Resource<FxBitmapResult>>
    ) {

        // Loading is emitted before the record lookup and decode.
        emitter.onNext(Resource.loading(FxBitmapResult(null)))

        // The cast to Completed comes before the try, so a response of any other kind throws out
        // of the create block instead of becoming an error item, and Observable.create then passes
        // it to onError.
        var exception: Exception? = null

        // Maps each downloaded url to its local file path
        val keyPathMap = HashMap<Any?, Any?>()

        // If two records share a url, the later one overwrites the earlier path.
        (fxLoadResult.fileBoxMultiResponse as FileBoxResponse.Completed).items.forEach { pollRequestData ->
            keyPathMap[pollRequestData.request.url] = pollRequestData.request.filePath
        }

        var fileBitmap: FxBitmapItem.FileBitmap? = null
        try {
            // An fxUrl with no record gives a null path. Any exception here, including a
            // non-String value failing the cast, becomes an error item.
            val filepath = keyPathMap[fxLoadResult.fxItem.fxUrl] as String?
            val bitmap = BitmapFactory.decodeFile(filepath)
            // decodeFile reports an unreadable file by returning null rather than throwing, so
            // such a file yields success holding a null bitmap.
            fileBitmap = FxBitmapItem.FileBitmap(bitmap)
        } catch (ex: Exception) {
            exception = ex
        }

        // The error carries fileBitmap as set so far, which is null if the throw came before it
        // was assigned.
        if (exception != null) {
            emitter.onNext(
                Resource.error(
                    FxBitmapResult(fileBitmap),
                    exception
                )
            )
        } else {
            emitter.onNext(
                Resource.success(
                    FxBitmapResult(fileBitmap)
                )
            )
        }

        emitter.onComplete()
    }
}
