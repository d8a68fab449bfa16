/*
 * Pairs segmentation state with a data download for one drip item and emits a CombinedResult
 * whenever either stream advances. ResultCombiner only bundles the latest pair of values, and all
 * progress and status logic lives in CombinedResult.
 */
package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult
import downloader.DripDataDownloader
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class CombinedDripLoader(
        private val segmentationLoader: SegmentationLoader,
        private val dripDataDownloader: DripDataDownloader) {

    fun loadDrip(dripItem: DripItem): Observable<DripLoadResult.CombinedResult> {
        // combineLatest emits nothing until both sources have produced a value; after that, every
        // new emission from either side builds a result from the newest value of each.
        return Observable.combineLatest(
                segmentationLoader.getResultObservable(),
                dripDataDownloader.download(dripItem).toObservable(),
                ResultCombiner(dripItem)
        )
    }

    inner class ResultCombiner(private val dripItem: DripItem) : BiFunction<SegmentationResult, FileBoxResponse, DripLoadResult.CombinedResult> {

        override fun apply(segmentationResult: SegmentationResult, fileBoxResponse: FileBoxResponse): DripLoadResult.CombinedResult {
            return DripLoadResult.CombinedResult(dripItem, segmentationResult, fileBoxResponse)
        }
    }
}
