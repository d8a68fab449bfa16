/*
 * For local backgrounds, returns a stream that emits one success with no bitmap and then
 * completes. The state passed in is never read.
 */
package background

import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import io.reactivex.Observable

class EmptyBackgroundLoader2 {
    fun load(backgroundLoadResult: BackgroundState.LocalState): Observable<Resource<BackgroundBitmapResult>> {
        return Observable.just(
            Resource.success(
                BackgroundBitmapResult(
                    backgroundBitmapItem = null
                )
            )
        )
    }
}
