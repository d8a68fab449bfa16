package com.elvalia.segmentationuilib.views.spiral.fenritro

import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import com.elvalia.segmentationuilib.views.spiral.japper.Shape
import app.rx.n_2

class AssetFenriTro(private val segmentationLoader: SegmentationLoader) {

    /**
     * Pairs the given shape with a segmentation result. No shape file is downloaded here, unlike
     * ShapeLoadCombiner.
     */
    fun loadShape(shape: Shape): n_2<ShapeLoadResult.SegmentationLoadResult> {
        return segmentationLoader.resultSubject.Y {
            ShapeLoadResult.SegmentationLoadResult(
                shape = shape,
                segmentationResult = it
            )
        }
    }

}
