/*
 * Turns the segmentation loader's result stream into shape load results. Every segmentation result
 * is paired with the same Shape given to loadShape, so one SegmentationLoadResult is emitted per
 * segmentation result, in the same order.
 */
package com.elvalia.segmentationuilib.views.spiral.fenritro

import io.reactivex.Observable
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import com.elvalia.segmentationuilib.views.spiral.japper.Shape

class AssetShapeLoader(private val segmentationLoader: SegmentationLoader) {

    /**
     * Pairs the given shape with a segmentation result. No shape file is downloaded here, unlike
     * ShapeLoadCombiner.
     */
    fun loadShape(shape: Shape): Observable<ShapeLoadResult.SegmentationLoadResult> {
        return segmentationLoader.getResultSubject().map {
            ShapeLoadResult.SegmentationLoadResult(
                shape = shape,
                segmentationResult = it
            )
        }
    }

}
