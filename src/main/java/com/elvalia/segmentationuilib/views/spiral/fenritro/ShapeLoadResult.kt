/*
 * Describes a shape's loading state as a sealed hierarchy that answers loaded, failed and
 * in-progress, and gives a progress figure where 100 means done. EmptyLoadResult carries no shape;
 * SegmentationLoadResult reads segmentation alone; CombinedLoadResult, built by ShapeLoadCombiner,
 * blends segmentation with a file download.
 */
package com.elvalia.segmentationuilib.views.spiral.fenritro

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import com.elvalia.segmentationuilib.views.spiral.japper.Shape

sealed class ShapeLoadResult(open val shape: Shape?, open val segmentationResult: SegmentationResult?) {

    abstract fun isLoaded(): Boolean

    abstract fun isFailed(): Boolean

    abstract fun isInProgress(): Boolean

    abstract val progress: Float

    /**
     * With no shape, it still reports loaded at full progress.
     */
    class EmptyLoadResult : ShapeLoadResult(null, null) {

        override fun isLoaded(): Boolean = true

        override fun isFailed() = false

        override fun isInProgress() = false

        override val progress: Float
            get() = 100f

    }

    class SegmentationLoadResult(override val shape: Shape, override val segmentationResult: SegmentationResult) :
        ShapeLoadResult(shape, segmentationResult) {

        /**
         * Success counts as 100 and an error as 0; otherwise the segmentation's own progress
         * passes through.
         */
        override val progress: Float get() = when (segmentationResult) {
                is SegmentationResult.ProgressResult -> segmentationResult.progress.toFloat()
                is SegmentationResult.SuccessResult -> 100f
                is SegmentationResult.ErrorResult -> 0f
            }
        override fun isLoaded(): Boolean = segmentationResult is SegmentationResult.SuccessResult

        override fun isFailed(): Boolean = segmentationResult is SegmentationResult.ErrorResult

        override fun isInProgress(): Boolean = segmentationResult is SegmentationResult.ProgressResult
    }

    class CombinedLoadResult(
        override val shape: Shape,
        override val segmentationResult: SegmentationResult,
        val fileBoxResponse: FileBoxResponse
    ) : ShapeLoadResult(shape, segmentationResult) {

        /**
         * Loaded only when segmentation succeeded and the download reached Completed.
         */
        override fun isLoaded(): Boolean = segmentationResult is SegmentationResult.SuccessResult &&
                fileBoxResponse is FileBoxResponse.Completed

        /**
         * A download still NotStarted counts as failed here.
         */
        override fun isFailed(): Boolean = segmentationResult is SegmentationResult.ErrorResult ||
                fileBoxResponse is FileBoxResponse.NotStarted

        /**
         * States can overlap: a segmentation error while the download is still running makes
         * isFailed and isInProgress both true.
         */
        override fun isInProgress(): Boolean = segmentationResult is SegmentationResult.ProgressResult ||
                fileBoxResponse is FileBoxResponse.Downloading

        override val progress: Float
            get() {
                val segmentationProgress = when (segmentationResult) {
                    is SegmentationResult.ProgressResult -> segmentationResult.progress.toFloat()
                    is SegmentationResult.SuccessResult -> 100f
                    is SegmentationResult.ErrorResult -> 0f
                }

                // A download fraction is scaled to percent and truncated, so 0.456 gives 45.
                val fileBoxProgress = when (fileBoxResponse) {
                    is FileBoxResponse.Downloading -> (fileBoxResponse.progress * 100).toInt().toFloat()
                    is FileBoxResponse.Completed -> 100f
                    is FileBoxResponse.NotStarted -> 0f
                }
                // Equal-weight average: segmentation at 100 and download at 45 yields 72.5.
                return (segmentationProgress + fileBoxProgress) / 2
            }

    }
}
