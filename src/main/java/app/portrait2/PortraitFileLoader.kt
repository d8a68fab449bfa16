package app.portrait2

import android.content.Context
import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import com.elvalia.securitylib.SecurityLib
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileInputStream

class PortraitFileLoader(val context : Context) {

    private fun emitFilePortrait(
        fileResult: PortraitLoadResult.CombinedResult,
        emitter: ObservableEmitter<Resource<PortraitBitmapResult>>
    ) {
        var exception: Exception? = null

        //send loading initial
        emitter.onNext(Resource.loading(PortraitBitmapResult(null)))
        // When two items share a url, HashMap.put keeps the file path of the later item.
        val urlToFile = HashMap<String, String>()
        (fileResult.fileBoxMultiResponse as com.elvalia.filebox.core.FileBoxResponse.Completed).items.forEach { fileBoxItem ->
            urlToFile.put(fileBoxItem.request.url, fileBoxItem.request.filePath)
        }

        var filePortraitItem: PortraitLayerBitmapItem.FilePortraitItem? = null

        try {
            // A url with no matching item gives a null path. path!! then throws, and the catch
            // turns that into an error resource.
            val path = urlToFile[fileResult.portraitItem.portraitUrl]
            // This many leading bytes are skipped before decoding. The image data starts after
            // them.
            val offset = SecurityLib.decryptResource(context).toLong()
            val file = File(path!!)
            val inputStream = FileInputStream(file)
            inputStream.skip(offset)

            val bitmap = BitmapFactory.decodeStream(inputStream)
            // Assigned last, so an error resource always carries a null item.
            filePortraitItem = PortraitLayerBitmapItem.FilePortraitItem(
                fileResult.portraitItem.portraitUrl, bitmap
            )
        } catch (e: Exception) {
            exception = e
        }

        //check exception
        when {
            exception != null -> emitter.onNext(
                Resource.error(
                    PortraitBitmapResult(
                        filePortraitItem
                    ), exception
                )
            )
            else -> emitter.onNext(
                Resource.success(
                    PortraitBitmapResult(
                        filePortraitItem
                    )
                )
            )
        }

        emitter.onComplete()
    }


    fun loadFilePortrait(fileResult: PortraitLoadResult.CombinedResult): Observable<Resource<PortraitBitmapResult>> {
        return Observable.create { emitter ->
            emitFilePortrait(fileResult, emitter)
        }
    }

}
