/*
 * Answers an empty state with one immediate success item whose DrawableItem has no resource id and
 * no bitmap; the state's fields are not used.
 */
package app.background2

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import io.reactivex.Observable

class ResourceLoader {
    fun load(backgroundLoadResult: BackgroundState.EmptyState)
            : Observable<Resource<BackgroundBitmapResult>> {
        val backgroundBitmapItem = BackgroundBitmapItem.DrawableItem(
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
