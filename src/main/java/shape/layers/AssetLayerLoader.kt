/*
 * Decodes the bitmap of each layer of a shape from the app's bundled assets and reports the
 * outcome through an Rx Observable. The work runs when the Observable is subscribed to. It first
 * emits a loading resource with no layers, then decodes the layers in order. Last, it emits one
 * success or error resource holding every layer decoded so far, then completes.
 */
package shape.layers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult
import java.io.InputStream

class AssetLayerLoader(context: Context) {

    private val appContext = context.applicationContext
    private val assets = appContext.assets

    fun load(shapeLoadResult: ShapeLoadResult.SegmentationLoadResult): Observable<Resource<ShapeResult>> {
        return Observable.create { emitter ->
            loadFromAssets(shapeLoadResult, emitter)
        }
    }

    private fun loadFromAssets(
        shapeLoadResult: ShapeLoadResult.SegmentationLoadResult,
        emitter: ObservableEmitter<Resource<ShapeResult>>
    ) {
        emitter.onNext(Resource.loading(ShapeResult(layers = arrayListOf())))

        val arrayList = arrayListOf<LayerBitmap>()
        val layers = shapeLoadResult.shape.layers
        var error: Exception? = null

        // A failing layer is recorded and the loop carries on, so the result keeps the other
        // layers; if several fail, only the last exception is reported. Null layers give success
        // with an empty list.
        layers?.forEach { layer ->

            var bitmap: Bitmap? = null
            var inputStream: InputStream? = null
            try {
                inputStream = assets.open(layer.layerPath.orEmpty())
                bitmap = BitmapFactory.decodeStream(inputStream)

                val layerBitmap = LayerBitmap.AssetLayer(
                    order = layer.layerOrder,
                    layerPath = layer.layerPath,
                    bitmap = bitmap,
                    shape = shapeLoadResult.shape
                )

                arrayList.add(layerBitmap)
            } catch (exception: Exception) {
                error = exception
            } finally {
                // The stream is closed whether decoding succeeded or threw.
                inputStream?.close()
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
