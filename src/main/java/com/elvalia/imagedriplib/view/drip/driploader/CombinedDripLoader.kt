package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult
import downloader.DripDataDownloader
import app.rx.n_2
import kn.c_2

class CombinedDripLoader(
        private val segmentationLoader: SegmentationLoader,
        private val dripDataDownloader: DripDataDownloader) {

    /**
     * Pairs segmentation results with the download for dripItem, and ResultCombiner turns each
     * pair into a CombinedResult.
     */
    fun loadDrip(dripItem: DripItem): n_2<DripLoadResult.CombinedResult> {
        return n_2.k(
                segmentationLoader.getResultObservable(),
                dripDataDownloader.download(dripItem).D(),
                ResultCombiner(dripItem)
        )
    }

    /**
     * Every result it builds carries the same dripItem, whatever the segmentation and download
     * values.
     */
    inner class ResultCombiner(private val dripItem: DripItem) : c_2<SegmentationResult, FileBoxResponse, DripLoadResult.CombinedResult> {

        override fun a(segmentationResult: SegmentationResult, fileBoxResponse: FileBoxResponse): DripLoadResult.CombinedResult {
            return DripLoadResult.CombinedResult(dripItem, segmentationResult, fileBoxResponse)
        }
    }
}
