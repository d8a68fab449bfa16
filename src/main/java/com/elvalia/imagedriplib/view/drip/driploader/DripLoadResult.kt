package com.elvalia.imagedriplib.view.drip.driploader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imagedriplib.view.drip.japper.DripItem
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult

/**
 * Each subclass holds its own private copies of dripItem and segmentationResult and reads those,
 * not the ones passed up here.
 */
sealed class DripLoadResult(private val dripItem: DripItem, private val segmentationResult: SegmentationResult) {

    abstract fun getDripItem(): DripItem

    /**
     * loadResult progress percentage.
     */
    abstract fun getProgress(): Float

    /**
     * return if drip installation completed successfully.
     */
    abstract fun isCompleted(): Boolean

    /**
     * return if drip installation failed.
     */
    abstract fun isFailed(): Boolean

    /**
     * return if drip installation is in progress.
     */
    abstract fun isDownloading(): Boolean

    class ProgressResult(
            private val dripItem: DripItem,
            private val segmentationResult: SegmentationResult) : DripLoadResult(dripItem, segmentationResult) {

        override fun getDripItem(): DripItem {
            return dripItem
        }

        override fun getProgress(): Float {
            // Success reads as 100 and Error as 0, so a failure looks like no progress.
            return when (val segmentationResult = getSegmentationResult()) {
                is SegmentationResult.Progress -> segmentationResult.progress
                is SegmentationResult.Success -> 100f
                is SegmentationResult.Error -> 0f
            }
        }

        override fun isCompleted(): Boolean {
            return getSegmentationResult() is SegmentationResult.Success
        }

        override fun isFailed(): Boolean {
            return getSegmentationResult() is SegmentationResult.Error
        }

        override fun isDownloading(): Boolean {
            return getSegmentationResult() is SegmentationResult.Progress
        }

        fun getSegmentationResult() = segmentationResult
    }

    class EmptyResult(
            private val dripItem: DripItem,
            private val segmentationResult: SegmentationResult) : DripLoadResult(dripItem, segmentationResult) {

        override fun getDripItem(): DripItem {
            return dripItem
        }

        /**
         * EmptyResult ignores its segmentation result and always reports finished at 100.
         */
        override fun getProgress(): Float {
            return 100f
        }

        override fun isCompleted(): Boolean {
            return true
        }

        override fun isFailed(): Boolean {
            return false
        }

        override fun isDownloading(): Boolean {
            return false
        }
    }

    class CombinedResult(
            private val dripItem: DripItem,
            private val segmentationResult: SegmentationResult,
            private val fileBoxMultiResponse: FileBoxResponse) : DripLoadResult(dripItem, segmentationResult) {

        override fun getDripItem(): DripItem {
            return dripItem
        }

        /**
         * Averages the two halves, e.g. segmentation Progress 40 and download progress 0.257 give
         * (40 + 25) / 2 = 32.5.
         */
        override fun getProgress(): Float {
            val dripPreparationSuccess = when (val segmentationResult = getSegmentationResult()) {
                is SegmentationResult.Progress -> segmentationResult.progress
                is SegmentationResult.Success -> 100f
                is SegmentationResult.Error -> 0f
            }

            val dataDownloadSuccess = when (val fileBoxResponse = getFileBoxResponse()) {
                is FileBoxResponse.Downloading -> (fileBoxResponse.progress * 100).toInt().toFloat()
                is FileBoxResponse.Completed -> 100f
                is FileBoxResponse.NotStarted -> 0f
            }

            return (dripPreparationSuccess + dataDownloadSuccess) / 2
        }

        /**
         * Complete only when segmentation succeeded and the download completed.
         */
        override fun isCompleted(): Boolean {
            return getSegmentationResult() is SegmentationResult.Success &&
                    getFileBoxResponse() is FileBoxResponse.Completed
        }

        /**
         * A download still NotStarted counts as failed, and this can be true together with
         * isDownloading.
         */
        override fun isFailed(): Boolean {
            return getSegmentationResult() is SegmentationResult.Error ||
                    getFileBoxResponse() is FileBoxResponse.NotStarted
        }

        override fun isDownloading(): Boolean {
            return getSegmentationResult() is SegmentationResult.Progress ||
                    getFileBoxResponse() is FileBoxResponse.Downloading
        }

        fun getFileBoxResponse() = fileBoxMultiResponse

        fun getSegmentationResult() = segmentationResult
    }
}
