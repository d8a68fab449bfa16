/*
 * Merges the segmentation stream with one shape's download into a single status stream. loadShape
 * feeds both sources into combineLatest, whose inner combiner wraps each latest pair, plus the
 * requested shape, into a CombinedLoadResult.
 */
package com.elvalia.segmentationuilib.views.spiral.fenritro

import io.reactivex.Observable
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import com.elvalia.segmentationuilib.views.spiral.japper.Shape
import app.shape.download.ShapeDownloader
import io.reactivex.functions.BiFunction

class ShapeLoadCombiner(
    private val segmentationLoader: SegmentationLoader,
    private val shapesDataDownloader: ShapeDownloader
) {

    fun loadShape(shape: Shape): Observable<ShapeLoadResult.CombinedLoadResult> {
        // combineLatest emits nothing until both sources have produced a value; after that, each
        // new item from either side is paired with the other's latest one.
        return Observable.combineLatest(
            segmentationLoader.getResultSubject(),
            shapesDataDownloader.download(shape).toObservable(),
            ShapeResultCombiner(shape)
        )
    }

    inner class ShapeResultCombiner(private val shape: Shape) :
        BiFunction<SegmentationResult, FileBoxResponse, ShapeLoadResult.CombinedLoadResult> {
        override fun apply(
            segmentationResult: SegmentationResult,
            fileBoxResponse: FileBoxResponse
        ): ShapeLoadResult.CombinedLoadResult = ShapeLoadResult.CombinedLoadResult(shape, segmentationResult, fileBoxResponse)
    }

}
