/*
 * Answers an empty shape result with an empty layer list, so the caller takes the same success
 * path as with the other loaders.
 */
package shape.layers

import io.reactivex.Observable
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult

class EmptyLayerLoader {

    /**
     * A single success with no layers, then completion; no loading state comes first.
     */
    fun load(shapeLoadResult: ShapeLoadResult.EmptyLoadResult): Observable<Resource<ShapeResult>> =
        Observable.just(Resource.success(ShapeResult(layers = arrayListOf())))
}
