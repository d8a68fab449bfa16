/*
 * Maps each segmentation result, paired with a fixed portrait item, to a success result, with no
 * download step involved.
 */
package com.elvalia.portraitlib.view.portrait.portraitloader

import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem
import io.reactivex.Observable

class AssetPortraitLoader(
    private val segmentationLoader: SegmentationLoader
) {

    fun loadPortrait(
        portraitItem: PortraitItem
    ): Observable<PortraitLoadResult.SuccessResult> {
        // One result is emitted per segmentation update, so progress follows segmentation alone.
        return segmentationLoader.resultStream.map { segmentationResult ->
            PortraitLoadResult.SuccessResult(portraitItem, segmentationResult)
        }
    }
}
