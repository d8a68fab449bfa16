/*
 * Models the state of preparing a drip as one of three variants, each answering the same questions
 * about progress, completion, failure and downloading. ProgressResult derives these from a
 * segmentation result alone, CombinedResult merges segmentation with a data download, and
 * EmptyResult reports a finished state. The loaders in this package build one instance per
 * observable emission.
 */
package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult

sealed class DripLoadResult(dripItem: DripItem, segmentationResult: SegmentationResult) {

    abstract val dripItem: DripItem

    /**
     * loadResult progress percentage.
     */
    abstract val progress: Float

    /**
     * return if drip installation completed successfully.
     */
    abstract val isCompleted: Boolean

    /**
     * return if drip installation failed.
     */
    abstract val isFailed: Boolean

    /**
     * return if drip installation is in progress.
     */
    abstract val isDownloading: Boolean

    class ProgressResult(
            override val dripItem: DripItem,
            private val segmentationResult: SegmentationResult) : DripLoadResult(dripItem, segmentationResult) {

        /**
         * Segmentation progress passes through as a float, success counts as a full 100, and an
         * error drops back to 0.
         */
        override val progress: Float get() {
            return when (val segmentationResult = getSegmentationResult()) {
                is SegmentationResult.Progress -> segmentationResult.progress.toFloat()
                is SegmentationResult.Success -> 100f
                is SegmentationResult.Error -> 0f
            }
        }

        override val isCompleted: Boolean get() {
            return getSegmentationResult() is SegmentationResult.Success
        }

        override val isFailed: Boolean get() {
            return getSegmentationResult() is SegmentationResult.Error
        }

        override val isDownloading: Boolean get() {
            return getSegmentationResult() is SegmentationResult.Progress
        }

        fun getSegmentationResult() = segmentationResult
    }

    /**
     * Reports a finished state for any segmentation value it wraps: progress is fixed at 100,
     * completed is true, and failed and downloading are false.
     */
    class EmptyResult(
            override val dripItem: DripItem,
            private val segmentationResult: SegmentationResult) : DripLoadResult(dripItem, segmentationResult) {

        override val progress: Float get() {
            return 100f
        }

        override val isCompleted: Boolean get() {
            return true
        }

        override val isFailed: Boolean get() {
            return false
        }

        override val isDownloading: Boolean get() {
            return false
        }
    }

    class CombinedResult(
            override val dripItem: DripItem,
            private val segmentationResult: SegmentationResult,
            private val fileBoxMultiResponse: FileBoxResponse) : DripLoadResult(dripItem, segmentationResult) {

        /**
         * Averages two scores on a 0 to 100 scale. For example, segmentation Progress of 40 and a
         * download at 0.5 give 40 and 50, so progress is (40 + 50) / 2 = 45.
         */
        override val progress: Float get() {
            val dripPreparationSuccess = when (val segmentationResult = getSegmentationResult()) {
                is SegmentationResult.Progress -> segmentationResult.progress.toFloat()
                is SegmentationResult.Success -> 100f
                is SegmentationResult.Error -> 0f
            }

            // Download progress is scaled by 100 and truncated through toInt, so 0.257 becomes 25
            // rather than 25.7; NotStarted scores 0.
            val dataDownloadSuccess = when (val fileBoxResponse = getFileBoxResponse()) {
                is FileBoxResponse.Downloading -> (fileBoxResponse.progress * 100).toInt().toFloat()
                is FileBoxResponse.Completed -> 100f
                is FileBoxResponse.NotStarted -> 0f
            }

            return (dripPreparationSuccess + dataDownloadSuccess) / 2
        }

        /**
         * Completed only when both sides have finished, so a successful segmentation with an
         * unfinished download stays incomplete.
         */
        override val isCompleted: Boolean get() {
            return getSegmentationResult() is SegmentationResult.Success &&
                    getFileBoxResponse() is FileBoxResponse.Completed
        }

        /**
         * Either side alone marks failure, and a NotStarted download counts as failed. These flags
         * can overlap: an Error together with a Downloading response sets both isFailed and
         * isDownloading.
         */
        override val isFailed: Boolean get() {
            return getSegmentationResult() is SegmentationResult.Error ||
                    getFileBoxResponse() is FileBoxResponse.NotStarted
        }

        override val isDownloading: Boolean get() {
            return getSegmentationResult() is SegmentationResult.Progress ||
                    getFileBoxResponse() is FileBoxResponse.Downloading
        }

        fun getFileBoxResponse() = fileBoxMultiResponse

        fun getSegmentationResult() = segmentationResult
    }
}
