/*
 * Models the state of one portrait load as three result kinds that share the item and its
 * segmentation result. Combined results weigh segmentation and download equally, and empty results
 * always report finished. Success results mirror segmentation alone. Each kind derives progress
 * and three status flags in its own way.
 */
package com.elvalia.portraitlib.view.portrait.portraitloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.portraitlib.view.main.segmentation.SegmentationResult
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem

/**
 * Portrait load results that encapsulates result of portrait load operation.
 */
sealed class PortraitLoadResult(
    open val portraitItem: PortraitItem,
    open val segmentationResult: SegmentationResult
) {

    /**
     * In the fixed cases, 100 stands for finished and 0 for empty.
     */
    abstract val progress: Float

    abstract val isSuccess: Boolean
    abstract val isEmpty: Boolean
    abstract val isInProgress: Boolean

    /**
     * Combined result for remote portraits, returns both download and segmentation results.
     */
    class CombinedResult(
        override val portraitItem: PortraitItem,
        override val segmentationResult: SegmentationResult,
        val fileBoxMultiResponse: FileBoxResponse
    ) : PortraitLoadResult(portraitItem, segmentationResult) {

        override val progress: Float
            get() {

                // The when is exhaustive over the sealed segmentation states, so adding a state
                // fails compilation until a progress value is chosen here.
                val segmentationProgress = when (segmentationResult) {
                    is SegmentationResult.InProgress -> segmentationResult.progress.toFloat()
                    is SegmentationResult.Success -> 100f
                    is SegmentationResult.Empty -> 0f
                }

                // Download progress is multiplied by 100 and truncated to a whole number, so 0.456
                // becomes 45, and a completed download counts as 100.
                val fileBoxProgress = when (fileBoxMultiResponse) {
                    is FileBoxResponse.Downloading -> (fileBoxMultiResponse.progress * 100).toInt().toFloat()
                    is FileBoxResponse.Completed -> 100f
                    is FileBoxResponse.NotStarted -> 0f
                }

                // Both parts count equally: finished segmentation with a download at 0.5 gives
                // (100 + 50) / 2 = 75.
                return (segmentationProgress + fileBoxProgress) / 2f
            }

        override val isSuccess: Boolean
            get() = segmentationResult is SegmentationResult.Success
                    && fileBoxMultiResponse is FileBoxResponse.Completed

        /**
         * Either side being empty makes the whole result empty. The same result can therefore
         * report isEmpty and isInProgress together, such as an empty segmentation with a running
         * download.
         */
        override val isEmpty: Boolean
            get() = segmentationResult is SegmentationResult.Empty
                    || fileBoxMultiResponse is FileBoxResponse.NotStarted

        override val isInProgress: Boolean
            get() = segmentationResult is SegmentationResult.InProgress
                    || fileBoxMultiResponse is FileBoxResponse.Downloading
    }

    /**
     * Empty result for empty portraits, returns only segmentation result.
     */
    class EmptyResult(
        override val portraitItem: PortraitItem,
        override val segmentationResult: SegmentationResult
    ) : PortraitLoadResult(portraitItem, segmentationResult) {

        /**
         * These values are fixed and ignore segmentationResult, so an empty result reads as
         * finished even while segmentation still runs.
         */
        override val progress: Float
            get() = 100f

        override val isSuccess: Boolean
            get() = true

        override val isEmpty: Boolean
            get() = false

        override val isInProgress: Boolean
            get() = false
    }

    /**
     * Success result for asset portraits, returns only segmentation result.
     */
    class SuccessResult(
        override val portraitItem: PortraitItem,
        override val segmentationResult: SegmentationResult
    ) : PortraitLoadResult(portraitItem, segmentationResult) {

        /**
         * Progress is the segmentation progress alone, with Success as 100 and Empty as 0.
         */
        override val progress: Float
            get() = when (segmentationResult) {

                is SegmentationResult.InProgress -> segmentationResult.progress.toFloat()
                is SegmentationResult.Success -> 100f
                is SegmentationResult.Empty -> 0f
            }

        override val isSuccess: Boolean
            get() = segmentationResult is SegmentationResult.Success

        override val isEmpty: Boolean
            get() = segmentationResult is SegmentationResult.Empty

        override val isInProgress: Boolean
            get() = segmentationResult is SegmentationResult.InProgress
    }
}
