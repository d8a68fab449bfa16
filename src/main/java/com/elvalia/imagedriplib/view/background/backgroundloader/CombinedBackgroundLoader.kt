/*
 * Merges segmentation results with the file fetch for one background item into DownloadedState
 * updates. With combineLatest, the stream emits only after both sources have produced a value.
 * From then on, each new value from either source is paired with the latest value from the other.
 */
package com.elvalia.imagedriplib.view.background.backgroundloader

import background.fetch.BackgroundFetcher
import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class CombinedBackgroundLoader(
    private val segmentationLoader: SegmentationLoader,
    private val backgroundsDataDownloader: BackgroundFetcher
) {
    /**
     * An error from either source ends the combined stream.
     */
    fun loadCombined(
        backgroundItem: BackgroundItem
    ): Observable<BackgroundState.DownloadedState> {
        // Emits a new state whenever either the segmentation or the download updates.
        return Observable.combineLatest(
            segmentationLoader.getResultObservable(),
            backgroundsDataDownloader.fetchBackgroundFiles(backgroundItem).toObservable()
        ) { segmentationResult, fileBoxResponse ->
            BackgroundState.DownloadedState(
                backgroundItem,
                segmentationResult,
                fileBoxResponse
            )
        }
    }
}
