package com.elvalia.imagedriplib.view.background.backgroundloader

import background.fetch.BackgroundsDataDownloader
import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import io.reactivex.Observable

class CombinedBackgroundLoader(
    private val segmentationLoader: SegmentationLoader,
    private val backgroundsDataDownloader: BackgroundsDataDownloader
) {
    /**
     * Progress and flags depend on both sources. The state is done only when segmentation succeeds
     * and the download completes.
     */
    fun loadCombined(
        backgroundItem: BackgroundItem
    ): Observable<BackgroundState.DownloadedState> {
        // Emits a new state whenever either the segmentation or the download updates.
        return n_2.k(
            segmentationLoader.resultObservable,
            backgroundsDataDownloader.fetchBackgroundFiles(backgroundItem).D()
        ) { segmentationResult, fileBoxResponse ->
            BackgroundState.DownloadedState(
                backgroundItem,
                segmentationResult,
                fileBoxResponse
            )
        }
    }
}
