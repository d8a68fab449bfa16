/*
 * Describes how far a background is in loading, and exposes progress on a 0 to 100 scale along
 * with done, failed and in-progress flags. Each subtype takes its values from a different mix of
 * inputs. LocalState uses fixed values, SegmentedState uses segmentation only, and DownloadedState
 * uses segmentation together with a file download.
 */
package com.elvalia.imagedriplib.view.background.backgroundloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult

sealed class BackgroundState(
    open val backgroundItem: BackgroundItem,
    open val segmentationResult: SegmentationResult
) {

    /**
     * Reports itself as complete whatever segmentationResult holds. The result is only carried
     * along for later use.
     */
    class LocalState(
        override val backgroundItem: BackgroundItem,
        override val segmentationResult: SegmentationResult,
    ) :
        BackgroundState(backgroundItem, segmentationResult) {
        override val progress = 100f
        override val isDone = true
        override val isFailed = false
        override val isInProgress = false
    }

    class SegmentedState(
        override val backgroundItem: BackgroundItem,
        override val segmentationResult: SegmentationResult
    ) : BackgroundState(backgroundItem, segmentationResult) {

        /**
         * This getter is recomputed on every read. The flags below are fixed once, when the object
         * is built.
         */
        override val progress: Float
            get() = when (segmentationResult) {
                is SegmentationResult.Progress -> {
                    segmentationResult.progress.toFloat()
                }

                is SegmentationResult.Success -> {
                    100f
                }

                is SegmentationResult.Error -> {
                    0f
                }
            }

        /**
         * The when above covers exactly three result kinds, so exactly one of these three flags is
         * true.
         */
        override val isDone = segmentationResult is SegmentationResult.Success

        override val isFailed = segmentationResult is SegmentationResult.Error

        override val isInProgress = segmentationResult is SegmentationResult.Progress
    }

    class DownloadedState(
        override val backgroundItem: BackgroundItem,
        override val segmentationResult: SegmentationResult,
        val fileBoxMultiResponse: FileBoxResponse
    ) : BackgroundState(backgroundItem, segmentationResult) {

        // Mean of the segmentation progress and the download progress.
        override val progress: Float
            get() = run {
                // With segmentation at Progress 40 and a download at 0.5, the parts are 40 and 50,
                // which gives a progress of 45.
                val segmentationCurrentProgress = when (segmentationResult) {
                    is SegmentationResult.Progress -> {
                        segmentationResult.progress.toFloat()
                    }

                    is SegmentationResult.Success -> {
                        100f
                    }

                    is SegmentationResult.Error -> {
                        0f
                    }
                }

                // The download fraction is scaled by 100 and truncated, so 0.257 becomes 25.
                val backgroundDownloadProgress = when (fileBoxMultiResponse) {
                    is FileBoxResponse.Downloading -> {
                        (fileBoxMultiResponse.progress * 100).toInt().toFloat()
                    }

                    is FileBoxResponse.Completed -> {
                        100f
                    }

                    is FileBoxResponse.NotStarted -> {
                        0f
                    }
                }
                (segmentationCurrentProgress + backgroundDownloadProgress) / 2
            }

        override val isDone: Boolean =
            segmentationResult is SegmentationResult.Success && fileBoxMultiResponse is FileBoxResponse.Completed

        /**
         * A download that has not started counts as failed here.
         */
        override val isFailed: Boolean =
            segmentationResult is SegmentationResult.Error || fileBoxMultiResponse is FileBoxResponse.NotStarted

        /**
         * The flags can overlap, so a segmentation Error during Downloading makes both isFailed
         * and isInProgress true.
         */
        override val isInProgress: Boolean =
            segmentationResult is SegmentationResult.Progress || fileBoxMultiResponse is FileBoxResponse.Downloading
    }

    abstract val progress: Float
    abstract val isDone: Boolean
    abstract val isFailed: Boolean
    abstract val isInProgress: Boolean
}
