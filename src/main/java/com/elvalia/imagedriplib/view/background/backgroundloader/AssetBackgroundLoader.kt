/*
 * Turns each segmentation result into a SegmentedState for one background item. Only segmentation
 * progress is tracked here, and no file download is combined in.
 */
package com.elvalia.imagedriplib.view.background.backgroundloader

import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class AssetBackgroundLoader(private val segmentationLoader: SegmentationLoader) {
    fun loadBackground(
        backgroundItem: BackgroundItem,
    ): Observable<BackgroundState.SegmentedState> {
        // Every emission from the shared segmentation observable becomes a new state, and the item
        // stays the same for all of them.
        return segmentationLoader.getResultObservable().map {
            BackgroundState.SegmentedState(
                backgroundItem,
                it
            )
        }
    }
}
