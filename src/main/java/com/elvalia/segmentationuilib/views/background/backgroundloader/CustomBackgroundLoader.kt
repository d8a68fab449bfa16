/*
 * Pairs each segmentation result from the loader's result subject with the given background item
 * as a SegmentedStateVariant.
 */
package com.elvalia.segmentationuilib.views.background.backgroundloader

import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class CustomBackgroundLoader(private val segmentationLoader: SegmentationLoader) {

    fun loadBackground(backgroundItem: BackgroundItem): Observable<BackgroundState.SegmentedStateVariant> {

        return segmentationLoader
            .getResultSubject().map {
                // The same item accompanies every emission; the stream lasts as long as the
                // subject.
                BackgroundState.SegmentedStateVariant(backgroundItem, it)
            }
    }
}
