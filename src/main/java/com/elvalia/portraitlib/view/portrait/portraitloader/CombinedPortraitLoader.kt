/*
 * Loads a portrait by pairing a file download with the shared segmentation stream. Each time
 * either source emits, the latest values of both are wrapped with the requested item into a
 * combined result. That result's progress and status flags weigh both sides.
 */
package com.elvalia.portraitlib.view.portrait.portraitloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader
import com.elvalia.portraitlib.view.main.segmentation.SegmentationResult
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem
import app.portrait.download.PortraitDownloader
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class CombinedPortraitLoader(
    private val segmentationLoader: SegmentationLoader,
    private val portraitDataDownloader: PortraitDownloader
) {

    fun loadPortrait(
        portraitItem: PortraitItem
    ) : Observable<PortraitLoadResult.CombinedResult> {
        // Nothing is emitted until segmentation and the download have each emitted at least once,
        // so a source that never emits holds back every result.
        return Observable.combineLatest(
            segmentationLoader.resultStream,
            portraitDataDownloader.download(portraitItem).toObservable(),
            ResultCombiner(portraitItem)
        )
    }

    /**
     * Combines download and segmentation results.
     */
    inner class ResultCombiner(
        private val portraitItem: PortraitItem
    ) : BiFunction<SegmentationResult, FileBoxResponse, PortraitLoadResult.CombinedResult> {

        override fun apply(
            segmentationResult: SegmentationResult,
            fileBoxResponse: FileBoxResponse
        ): PortraitLoadResult.CombinedResult {
            return PortraitLoadResult.CombinedResult(portraitItem, segmentationResult, fileBoxResponse)
        }
    }
}
