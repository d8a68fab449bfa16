/*
 * Gives a Failed item an Observable that emits one success carrying no bitmaps and then completes,
 * so callers can handle it like a loaded item.
 */
package fenritro

import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.duotonelib.fenritro.ItemLoadResult

class EmptyBitmapLoader {

    /**
     * A failed item still yields success with both layers null, and no loading state is emitted
     * first.
     */
    fun load(itemLoadResult: ItemLoadResult.Failed): Observable<Resource<BitmapLoadResult>> {
        return Observable.just(
            Resource.success(
                BitmapLoadResult(
                    backgroundBitmapLoadResult = null,
                    foregroundBitmapLoadResult = null
                )
            )
        )
    }
}
