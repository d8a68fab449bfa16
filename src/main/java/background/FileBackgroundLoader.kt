package background

import android.content.Context
import android.graphics.BitmapFactory
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import com.elvalia.securitylib.SecurityLib
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.elvalia.filebox.core.FileBoxResponse
import java.io.File
import java.io.FileInputStream

class FileBackgroundLoader(private val context: Context) {

    fun loadFromFile(backgroundLoadResult: BackgroundState.DownloadedState): Observable<Resource<BackgroundBitmapResult>> {
        return Observable.create {
            emitFileBitmap(
                backgroundLoadResult = backgroundLoadResult,
                observableEmitter = it
            )
        }
    }

    private fun emitFileBitmap(
        backgroundLoadResult: BackgroundState.DownloadedState,
        observableEmitter: ObservableEmitter<Resource<BackgroundBitmapResult>>
    ) {
        var backgroundBitmapItem: BackgroundBitmapItem.FileBitmapItem? = null
        var exception: Exception? = null

        // Emits loading first, then one success or error, then completes.
        observableEmitter.onNext(Resource.loading(BackgroundBitmapResult(null)))

        // Maps each downloaded record's URL to its local file path. If a URL repeats, the later
        // item's path wins.
        val fileBoxItemUrlMap: MutableMap<String?, String?> = HashMap()
        for (fileBoxItem in (backgroundLoadResult.fileBoxMultiResponse as FileBoxResponse.Completed).items) {

            fileBoxItemUrlMap[fileBoxItem.request.url] =
                fileBoxItem.request.filePath
        }

        try {

            // An unmatched URL gives null. The !! below then throws, and the catch reports it as
            // an error.
            val backgroundImagePath =
                fileBoxItemUrlMap[backgroundLoadResult.backgroundItem.backgroundUrl]
            // The returned count is how many leading bytes of the file come before the image data.
            val bytesOfResource: Int = SecurityLib.decryptResource(context)

            val image = File(backgroundImagePath!!)
            val fis = FileInputStream(image)
            // Skip the leading bytes reported by SecurityLib before decoding
            fis.skip(bytesOfResource.toLong())
            backgroundBitmapItem = BackgroundBitmapItem.FileBitmapItem(
                BitmapFactory.decodeStream(fis)
            )
        } catch (ex: Exception) {
            // Any failure here leaves the item null, so the error resource carries no bitmap.
            exception = ex
        }

        if (exception != null) {
            observableEmitter.onNext(Resource.error(BackgroundBitmapResult(backgroundBitmapItem), exception))
        } else {
            observableEmitter.onNext(Resource.success(BackgroundBitmapResult(backgroundBitmapItem)))
        }

        observableEmitter.onComplete()
    }
}
