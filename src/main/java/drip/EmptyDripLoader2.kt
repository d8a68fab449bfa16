/*
 * Emits a single success with no drip or shadow bitmap and completes, with no loading state before
 * it.
 */
package drip

import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import io.reactivex.Observable

class EmptyDripLoader2 {

    fun loadEmpty(dripLoadResult: DripLoadResult.EmptyResult): Observable<Resource<DripBitmapResult>> {
        return Observable.just(Resource.success(DripBitmapResult(null, null)))
    }
}
