package com.elvalia.segmentationuilib.views.background.backgroundloader

import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import reactive.EventStream

class CustomBackgroundLoader(private val segmentationLoader: SegmentationLoader) {

    /**
     * Every segmentation result is wrapped together with the same backgroundItem as a
     * SegmentedStateVariant.
     */
    fun loadBackground(backgroundItem: BackgroundItem): EventStream<BackgroundState.SegmentedStateVariant> {

        return segmentationLoader
            .resultSubject.map {
                BackgroundState.SegmentedStateVariant(backgroundItem, it)
            }
    }
}
