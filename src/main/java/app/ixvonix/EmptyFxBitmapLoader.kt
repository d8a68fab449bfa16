/*
 * Handles effect results that have no image: Observable.just emits one success with no bitmap and
 * no preceding loading item, then completes, for every subscriber.
 */
package app.ixvonix

import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.imagefxlib.ixvonix.FXLoadResult

class EmptyFxBitmapLoader {
    /**
     * There is no effect to load, so this emits one success with a null item and completes.
     */
    fun loadFxBitmap(fxLoadResult: FXLoadResult.EmptyFXLoadResult): Observable<Resource<FxBitmapResult>> {
        return Observable.just(
            Resource.success(
                FxBitmapResult(null)
            )
        )
    }
}
