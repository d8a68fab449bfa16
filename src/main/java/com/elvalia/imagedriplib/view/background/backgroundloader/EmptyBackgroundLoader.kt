/*
 * Maps segmentation results to LocalState for a background that needs no download. The resulting
 * state reports 100 and done no matter what the segmentation result is.
 */
package com.elvalia.imagedriplib.view.background.backgroundloader

import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class EmptyBackgroundLoader(private val segmentationLoader: SegmentationLoader) {
    fun loadBackground(
        backgroundItem: BackgroundItem,
    ): Observable<BackgroundState.LocalState> {
        return segmentationLoader.getResultObservable().map {
            BackgroundState.LocalState(
                backgroundItem,
                it
            )
        }
    }
}
