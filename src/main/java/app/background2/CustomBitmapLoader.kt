/*
 * Wraps a bitmap the caller already holds in a ResourceItem that has no resource id, and returns
 * it as an immediately completed stream.
 */
package app.background2

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import io.reactivex.Observable

class CustomBitmapLoader {
    fun load(backgroundLoadResult: BackgroundState.SegmentedStateVariant)
            : Observable<Resource<BackgroundBitmapResult>> {
        // Nothing is decoded here; a null customBitmap goes through unchanged as a success with a
        // null bitmap.
        val backgroundBitmapItem = BackgroundBitmapItem.ResourceItem(
            resourceId = null,
            bitmap = backgroundLoadResult.backgroundItem.customBitmap
        )

        return Observable.just(
            Resource.success(
                BackgroundBitmapResult(backgroundBitmapItem)
            )
        )
    }
}
