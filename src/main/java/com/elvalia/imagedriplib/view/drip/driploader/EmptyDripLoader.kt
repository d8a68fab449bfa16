/*
 * Wraps every segmentation result from the loader into an EmptyResult for the given drip item,
 * which reads as finished whatever that result holds.
 */
package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class EmptyDripLoader(private val segmentationLoader: SegmentationLoader) {

    fun loadDrip(dripItem: DripItem): Observable<DripLoadResult.EmptyResult> {
        return segmentationLoader.getResultObservable().map {
            DripLoadResult.EmptyResult(dripItem, it)
        }
    }
}
