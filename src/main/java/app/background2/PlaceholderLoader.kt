package app.background2

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import app.rx.n_2

class PlaceholderLoader {
    fun load(backgroundLoadResult: BackgroundState.PlaceholderState)
            : n_2<Resource<BackgroundBitmapResult>> {
        // Both fields are null, and the EmptyResourceItem type alone marks a placeholder. Success
        // comes with no loading step.
        val backgroundBitmapItem = BackgroundBitmapItem.EmptyResourceItem(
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
