/*
 * Maps each segmentation result, paired with a fixed portrait item, to an empty result that always
 * reports itself finished.
 */
package com.elvalia.portraitlib.view.portrait.portraitloader

import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem
import io.reactivex.Observable

class EmptyPortraitLoader(
    private val segmentationLoader: SegmentationLoader
) {

    fun loadPortrait(
        portraitItem: PortraitItem
    ): Observable<PortraitLoadResult.EmptyResult> {
        // No download is started; only segmentation updates drive emissions.
        return segmentationLoader.resultStream.map { segmentationResult ->
            PortraitLoadResult.EmptyResult(portraitItem, segmentationResult)
        }
    }
}
