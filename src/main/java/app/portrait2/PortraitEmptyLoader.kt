/*
 * Answers an empty portrait lookup with a single success holding no bitmap, then completes.
 */
package app.portrait2

import app.resource.Resource
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import io.reactivex.Observable

class PortraitEmptyLoader {

    fun loadEmpty(emptyResult: PortraitLoadResult.EmptyResult): Observable<Resource<PortraitBitmapResult>> {
        return Observable.just(Resource.success(PortraitBitmapResult(null)))
    }

}
