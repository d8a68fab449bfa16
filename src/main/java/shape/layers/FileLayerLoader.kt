/*
 * Decodes each layer bitmap of a shape from files that were downloaded earlier, and reports the
 * outcome through an Rx Observable as a loading resource followed by one success or error
 * resource. The work runs on subscription. A completed download response becomes a map from
 * request URL to local file path. Each layer's layerPath is looked up in that map, and the file is
 * decoded after some leading bytes are skipped. Layers that fail are left out, and only the last
 * failure is reported, together with the layers that did decode.
 */
package shape.layers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.securitylib.SecurityLib
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult
import java.io.File
import java.io.FileInputStream

class FileLayerLoader(private val context: Context) {


    fun load(shapeLoadResult: ShapeLoadResult.CombinedLoadResult): Observable<Resource<ShapeResult>> {
        return Observable.create { emitter ->
            loadFromFiles(shapeLoadResult, emitter)
        }
    }


    private fun loadFromFiles(
        shapeLoadResult: ShapeLoadResult.CombinedLoadResult,
        emitter: ObservableEmitter<Resource<ShapeResult>>
    ) {

        emitter.onNext(Resource.loading(ShapeResult(layers = arrayListOf())))


        val arrayList = arrayListOf<LayerBitmap>()
        val remotePathToLocalPathMap = HashMap<String?, String?>()

        // A response that is not Completed yields no items, so every layer lookup after this
        // fails, and the result is an error with no layers.
        val itemList = (shapeLoadResult.fileBoxResponse as? FileBoxResponse.Completed)?.items.orEmpty()
        for (item in itemList) {
            remotePathToLocalPathMap[item.request.url] = item.request.filePath
        }

        val layers = shapeLoadResult.shape.layers
        var error: Exception? = null

        layers?.forEach { layer ->

            var bitmap: Bitmap?

            try {
                val localFilePath = remotePathToLocalPathMap[layer.layerPath]
                    ?: throw java.lang.IllegalArgumentException("Layer path is null")


                // The returned value is used only as a count of bytes to skip at the start of each
                // file before decoding.
                val resourceStartIndex = SecurityLib.decryptResource(context)

                FileInputStream(File(localFilePath)).use { fileInputStream ->
                    fileInputStream.skip(resourceStartIndex.toLong())

                    bitmap = BitmapFactory.decodeStream(fileInputStream)
                }

                arrayList.add(
                    LayerBitmap.FileLayer(
                        order = layer.layerOrder,
                        layerPath = layer.layerPath,
                        bitmap = bitmap,
                        shape = shapeLoadResult.shape
                    )
                )
            } catch (exception: Exception) {
                error = exception
            }
        }

        if (error != null) {
            emitter.onNext(Resource.error(ShapeResult(layers = arrayList), error!!))
        } else {
            emitter.onNext(Resource.success(ShapeResult(layers = arrayList)))
        }
        emitter.onComplete()
    }
}
