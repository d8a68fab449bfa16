/*
 * Maps every segmentation result emitted by the loader into a ProgressResult tied to the given
 * drip item, so the reported progress reflects segmentation alone.
 */
package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class AssetDripLoader(private val segmentationLoader: SegmentationLoader) {

    fun loadDrip(dripItem: DripItem): Observable<DripLoadResult.ProgressResult> {
        return segmentationLoader.getResultObservable().map {
            DripLoadResult.ProgressResult(dripItem, it)
        }
    }
}
