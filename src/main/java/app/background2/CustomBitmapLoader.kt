package app.background2

import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import app.rx.n_2

class CustomBitmapLoader {
    fun load(backgroundLoadResult: BackgroundState.SegmentedStateVariant)
            : n_2<Resource<BackgroundBitmapResult>> {
        // The supplied bitmap is wrapped as given under a null resourceId. Success comes at once,
        // with no loading step.
        val backgroundBitmapItem = BackgroundBitmapItem.ResourceItem(
            resourceId = null,
            bitmap = backgroundLoadResult.backgroundItem.customBitmap
        )

        return n_2.X(
            Resource.success(
                BackgroundBitmapResult(backgroundBitmapItem)
            )
        )
    }
}
