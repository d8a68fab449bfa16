package com.elvalia.portraitlib.view.portrait.portraitloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader
import com.elvalia.portraitlib.view.main.segmentation.SegmentationResult
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem
import app.portrait.download.PortraitDownloader
import app.rx.n_2
import kn.c_2

class CombinedPortraitLoader(
    private val segmentationLoader: SegmentationLoader,
    private val portraitDataDownloader: PortraitDownloader
) {

    fun loadPortrait(
        portraitItem: PortraitItem
    ) : n_2<PortraitLoadResult.CombinedResult> {
        // Both the segmentation stream and the download for this item feed the result, so
        // isSuccess needs both to finish.
        return n_2.k(
            segmentationLoader.resultStream,
            portraitDataDownloader.download(portraitItem).D(),
            ResultCombiner(portraitItem)
        )
    }

    /**
     * Combines download and segmentation results.
     */
    inner class ResultCombiner(
        private val portraitItem: PortraitItem
    ) : c_2<SegmentationResult, FileBoxResponse, PortraitLoadResult.CombinedResult> {

        /**
         * Keeps both inputs unchanged in the result, so its flags and progress come from both of
         * them together.
         */
        override fun a(
            segmentationResult: SegmentationResult,
            fileBoxResponse: FileBoxResponse
        ): PortraitLoadResult.CombinedResult {
            return PortraitLoadResult.CombinedResult(portraitItem, segmentationResult, fileBoxResponse)
        }
    }
}
