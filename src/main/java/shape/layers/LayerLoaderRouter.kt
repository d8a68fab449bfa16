/*
 * Sends each shape result to the loader for its kind: segmentation results to the asset loader,
 * combined results to the file loader and empty results to the empty loader. The three loaders are
 * created once per router and reused for every call.
 */
package shape.layers

import android.content.Context
import io.reactivex.Observable
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult

class LayerLoaderRouter(private val context: Context) {

    private val assetLoader = AssetLayerLoader(context)
    private val fileLoader = FileLayerLoader(context)
    private val emptyLoader = EmptyLayerLoader()


    /**
     * The when has no else branch, so each new result subtype needs its own loader branch here.
     */
    fun load(shapeLoadResult: ShapeLoadResult?): Observable<Resource<ShapeResult>> {

        // Each branch returns the chosen loader's Observable as it is, so any loading states and
        // errors come from that loader.
        return when (shapeLoadResult) {

            is ShapeLoadResult.SegmentationLoadResult -> {
                assetLoader.load(shapeLoadResult)
            }

            is ShapeLoadResult.CombinedLoadResult -> {
                fileLoader.load(shapeLoadResult)
            }

            is ShapeLoadResult.EmptyLoadResult -> {
                emptyLoader.load(shapeLoadResult)
            }

            // A null result throws at once from load rather than as an error inside the
            // Observable.
            null -> {
                throw IllegalArgumentException("Can not handle this shape result. $shapeLoadResult")
            }
        }
    }

}
