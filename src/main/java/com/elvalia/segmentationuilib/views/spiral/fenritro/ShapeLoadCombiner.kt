package com.elvalia.segmentationuilib.views.spiral.fenritro

import io.reactivex.Observable
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import com.elvalia.segmentationuilib.views.spiral.japper.Shape
import app.shape.download.ShapeDownloader
import kn.c_2

class ShapeLoadCombiner(
    private val segmentationLoader: SegmentationLoader,
    private val shapesDataDownloader: ShapeDownloader
) {

    /**
     * Combines the segmentation result with this shape's download response into one
     * CombinedLoadResult.
     */
    fun loadShape(shape: Shape): Observable<ShapeLoadResult.CombinedLoadResult> {
        return Observable.k(
            segmentationLoader.resultSubject,
            shapesDataDownloader.download(shape).toObservable(),
            ShapeResultCombiner(shape)
        )
    }

    /**
     * Holds the shape so every combined result is tagged with the shape this load was started for.
     */
    inner class ShapeResultCombiner(private val shape: Shape) :
        c_2<SegmentationResult, FileBoxResponse, ShapeLoadResult.CombinedLoadResult> {
        override fun a(
            segmentationResult: SegmentationResult,
            fileBoxResponse: FileBoxResponse
        ): ShapeLoadResult.CombinedLoadResult = ShapeLoadResult.CombinedLoadResult(shape, segmentationResult, fileBoxResponse)
    }

}
