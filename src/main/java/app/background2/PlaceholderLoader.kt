/*
 * Turns a placeholder state into one success item whose EmptyResourceItem holds neither a resource
 * id nor a bitmap; the state's contents are never read.
 */
package app.background2

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import io.reactivex.Observable

class PlaceholderLoader {
    fun load(backgroundLoadResult: BackgroundState.PlaceholderState)
            : Observable<Resource<BackgroundBitmapResult>> {
        val backgroundBitmapItem = BackgroundBitmapItem.EmptyResourceItem(
            resourceId = null,
            bitmap = null
        )

        return Observable.just(
            Resource.success(
                BackgroundBitmapResult(backgroundBitmapItem)
            )
        )
    }
}
