package app.background2

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import app.rx.n_2

class ResourceLoader {
    fun load(backgroundLoadResult: BackgroundState.EmptyState)
            : n_2<Resource<BackgroundBitmapResult>> {
        // EmptyState maps to a DrawableItem, not an EmptyResourceItem, with null id and bitmap.
        // Success comes with no loading step.
        val backgroundBitmapItem = BackgroundBitmapItem.DrawableItem(
            resourceId = null,
            bitmap = null
        )

        return n_2.X(
            Resource.success(
                BackgroundBitmapResult(backgroundBitmapItem)
            )
        )
    }
}
