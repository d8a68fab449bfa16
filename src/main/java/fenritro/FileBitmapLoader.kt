/*
 * Turns a Combined item into an Observable that, on each subscription, finds the downloaded files
 * for its background and foreground layers and decodes each one after skipping a fixed-length
 * prefix. File paths come from the completed file-box response, keyed by request url, and the
 * layer data names the urls to look up. Errors from either layer are kept rather than thrown, so
 * both layers are tried before one success or one error is emitted, followed by completion.
 */
package fenritro

import android.content.Context
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.resource.Resource
import com.elvalia.duotonelib.fenritro.ItemLoadResult
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.securitylib.SecurityLib
import java.io.File
import java.io.FileInputStream

class FileBitmapLoader(private val context: Context) {

    fun load(itemLoadResult: ItemLoadResult.Combined): Observable<Resource<BitmapLoadResult>> {
        return Observable.create { emitter ->
            loadFromFiles(itemLoadResult, emitter)
        }
    }

    private fun loadFromFiles(
        itemLoadResult: ItemLoadResult.Combined,
        emitter: ObservableEmitter<Resource<BitmapLoadResult>>
    ) {
        // Loading is emitted before any file access, so subscribers always see it first.
        emitter.onNext(Resource.loading(null))

        // Maps each layer's source url to its downloaded file path; a repeated url keeps the last
        // path seen.
        val filesMap = HashMap<String, String>()

        // The cast assumes a Completed response; any other kind throws here, outside the try
        // blocks, and Observable.create then reports it through onError after the loading emission
        // instead of as a Resource.error.
        for (resultFile in (itemLoadResult.fileBoxResponse as FileBoxResponse.Completed).items) {
            filesMap[resultFile.request.url] = resultFile.request.filePath
        }

        // Holds the last failure; if both layers fail, the foreground error replaces the
        // background one.
        var potentialError: Exception? = null

        // Number of leading bytes to skip in each file before decoding
        val offSet = SecurityLib.decryptResource(context)
        var inputStream: FileInputStream? = null
        var backgroundLayerBitmap: BackgroundBitmapLoadResult? = null

        try {
            // A url missing from the map makes !! throw, which is caught below and reported as an
            // error.
            val backFile = File(filesMap[itemLoadResult.itemDataModel.layerData.backLayerImageData]!!)
            inputStream = FileInputStream(backFile)
            // Must run before decoding so the decoder starts after the prefix rather than at the
            // file start.
            inputStream.skip(offSet.toLong())
            // A file that fails to decode gives a null bitmap without an exception, so it does not
            // count as an error.
            backgroundLayerBitmap = BackgroundBitmapLoadResult(BitmapFactory.decodeStream(inputStream))
        } catch (e: Exception) {
            potentialError = e
        } finally {
            inputStream?.close()
        }

        // Reset so the finally below does not close the background stream again if the foreground
        // open fails.
        inputStream = null
        var foregroundLayerBitmap: ForegroundBitmapLoadResult? = null

        try {
            val backFile = File(filesMap[itemLoadResult.itemDataModel.layerData.frontLayerImageData]!!)
            inputStream = FileInputStream(backFile)
            // The same prefix length applies to both layer files.
            inputStream.skip(offSet.toLong())
            foregroundLayerBitmap = ForegroundBitmapLoadResult(BitmapFactory.decodeStream(inputStream))
        } catch (e: Exception) {
            potentialError = e
        } finally {
            inputStream?.close()
        }

        // A caught exception from even one layer discards both decoded bitmaps and emits only the
        // error.
        if (potentialError != null) {
            emitter.onNext(Resource.error(null, potentialError))
        } else {
            emitter.onNext(
                Resource.success(
                    BitmapLoadResult(
                        backgroundBitmapLoadResult = backgroundLayerBitmap,
                        foregroundBitmapLoadResult = foregroundLayerBitmap
                    )
                )
            )
        }

        // Completion follows the single result, whichever branch ran.
        emitter.onComplete()
    }

}
