package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import app.rx.n_2

class AssetDripLoader(private val segmentationLoader: SegmentationLoader) {

    /**
     * Tags each segmentation result with dripItem, and no download is involved.
     */
    fun loadDrip(dripItem: DripItem): n_2<DripLoadResult.ProgressResult> {
        return segmentationLoader.getResultObservable().Y {
            DripLoadResult.ProgressResult(dripItem, it)
        }
    }
}
