/*
 * Builds, for one background item, a stream of combined states. It pairs the segmentation loader's
 * result subject with that item's download stream, and a BiFunction wraps each pair of latest
 * values in a CombinedBackgroundState together with the item.
 */
package com.elvalia.segmentationuilib.views.background.backgroundloader

import io.reactivex.Observable
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState.CombinedBackgroundState
import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import downloader.BackgroundCache
import io.reactivex.functions.BiFunction

class BackgroundStateLoader(
    val segmentationLoader: SegmentationLoader,
    val backgroundsDataDownloader: BackgroundCache
) {

    /**
     * Combines the shared segmentation subject with this item's download stream (combineLatest).
     * CombinedStateFactory turns each pair into a CombinedBackgroundState.
     */
    fun loadBackgroundState(
        backgroundItem: BackgroundItem
    ): Observable<CombinedBackgroundState> {
        // The download is converted to an Observable so combineLatest can take it as its second
        // source.
        val x = backgroundsDataDownloader
            .downloadBackground(backgroundItem)
            .toObservable()
        // Nothing is emitted until both sources have produced a value. After that, every new value
        // from either source is paired with the latest value of the other, and an error from
        // either source ends the stream.
        return Observable.combineLatest(
            segmentationLoader.getResultSubject(),
            x,
            CombinedStateFactory(backgroundItem)
        )
    }

    /**
     * Holds the item for a single loadBackgroundState call, and each apply builds a new state
     * object for that item.
     */
    inner class CombinedStateFactory(val backgroundItem: BackgroundItem) :
        BiFunction<SegmentationResult, FileBoxResponse, CombinedBackgroundState> {

        override fun apply(
            segmentationResult: SegmentationResult,
            fileBoxResponse: FileBoxResponse
        ): CombinedBackgroundState {
            return CombinedBackgroundState(
                backgroundItem,
                segmentationResult,
                fileBoxResponse
            )
        }
    }
}
