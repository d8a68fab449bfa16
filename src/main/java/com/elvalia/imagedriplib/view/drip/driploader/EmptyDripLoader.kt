package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import app.rx.n_2

class EmptyDripLoader(private val segmentationLoader: SegmentationLoader) {

    /**
     * Tags each segmentation result with dripItem, and EmptyResult reports complete whatever that
     * result holds.
     */
    fun loadDrip(dripItem: DripItem): n_2<DripLoadResult.EmptyResult> {
        return segmentationLoader.getResultObservable().Y {
            DripLoadResult.EmptyResult(dripItem, it)
        }
    }
}
