/*
 * Tracks a background's loading state as a sealed set of variants. Each variant reports a 0–100
 * progress value and complete, failed and in-progress flags. These come from a segmentation result
 * and, in the combined variant, also from a download response. The empty and placeholder variants
 * hold mutable fields that start as null, while the segmented and combined variants are built with
 * non-null values. Callers read only the four abstract properties, so they need not know which
 * variant they hold.
 */
package com.elvalia.segmentationuilib.views.background.backgroundloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult

sealed class BackgroundState(
    open val backgroundItem: BackgroundItem?,
    open val segmentationResult: SegmentationResult?
) {

    //region Empty

    class EmptyState protected constructor() : BackgroundState(null, null) {
        /**
         * Redeclared as a var that starts as null, so it ignores the null passed to the base
         * constructor and can be set after the object is made.
         */
        override var backgroundItem: BackgroundItem? = null

        override var segmentationResult: SegmentationResult? = null

        /**
         * Throws when segmentationResult is still null, so a result must be assigned before
         * progress is read. The explicit cast is needed because a mutable var cannot be smart-cast
         * inside the when.
         */
        override val progress: Float
            get() = when (segmentationResult) {
                is SegmentationResult.ProgressResult -> {
                    (segmentationResult as SegmentationResult.ProgressResult).progress.toFloat()
                }
                is SegmentationResult.SuccessResult -> {
                    100f
                }
                is SegmentationResult.ErrorResult -> {
                    0f
                }
                null -> {
                    throw NoWhenBranchMatchedException()
                }
            }

        /**
         * The three flags are simple type checks, so each returns false while no result is set,
         * unlike progress, which throws.
         */
        override val isComplete: Boolean
            get() {
                return segmentationResult is SegmentationResult.SuccessResult
            }

        override val isFailed: Boolean
            get() {
                return segmentationResult is SegmentationResult.ErrorResult
            }

        override val isInProgress: Boolean
            get() {
                return segmentationResult is SegmentationResult.ProgressResult
            }
    }

    //endregion

    //region Placeholder

    class PlaceholderState protected constructor() : BackgroundState(null, null) {
        /**
         * Mutable and null at first, in the same way as in EmptyState.
         */
        override var backgroundItem: BackgroundItem? = null

        override var segmentationResult: SegmentationResult? = null

        /**
         * Works the same as EmptyState.progress: it throws on a null result and casts because the
         * field is a var.
         */
        override val progress: Float
            get() = when (segmentationResult) {
                is SegmentationResult.ProgressResult -> {
                    (segmentationResult as SegmentationResult.ProgressResult).progress.toFloat()
                }
                is SegmentationResult.SuccessResult -> {
                    100f
                }
                is SegmentationResult.ErrorResult -> {
                    0f
                }
                null -> {
                    throw NoWhenBranchMatchedException()
                }
            }

        override val isComplete: Boolean
            get() {
                return segmentationResult is SegmentationResult.SuccessResult
            }

        override val isFailed: Boolean
            get() {
                return segmentationResult is SegmentationResult.ErrorResult
            }

        override val isInProgress: Boolean
            get() {
                return segmentationResult is SegmentationResult.ProgressResult
            }
    }

    //endregion

    //region FileBox

    class CombinedBackgroundState(
        override val backgroundItem: BackgroundItem,
        override val segmentationResult: SegmentationResult,
        val fileBoxResponse: FileBoxResponse
    ) : BackgroundState(backgroundItem, segmentationResult) {

        /**
         * The result is the plain average of two 0–100 values. For example, segmentation at 40 and
         * a download at 45 give (40 + 45) / 2 = 42.5, and finishing only one side gives at most
         * 50.
         */
        override val progress: Float
            get() = run {
                val segmentationProgress = when (segmentationResult) {
                    is SegmentationResult.ProgressResult -> {
                        segmentationResult.progress.toFloat()
                    }
                    is SegmentationResult.SuccessResult -> {
                        100f
                    }
                    is SegmentationResult.ErrorResult -> {
                        0f
                    }
                }

                // A downloading progress is scaled by 100 and truncated to a whole number. For
                // example, 0.456 becomes 45.6, then 45, then 45f.
                val fileBoxProgress = when (fileBoxResponse) {
                    is FileBoxResponse.Downloading -> {
                        (100 * fileBoxResponse.progress).toInt().toFloat()
                    }
                    is FileBoxResponse.NotStarted -> {
                        0f
                    }
                    is FileBoxResponse.Completed -> {
                        100f
                    }
                }

                (segmentationProgress + fileBoxProgress) / 2
            }

        /**
         * True only when both the segmentation and the download have finished.
         */
        override val isComplete: Boolean
            get() {
                val segmentationCompleted = segmentationResult is SegmentationResult.SuccessResult
                val fileBoxCompleted = fileBoxResponse is FileBoxResponse.Completed
                return segmentationCompleted && fileBoxCompleted
            }

        override val isFailed: Boolean
            get() {
                val segmentationFailed = segmentationResult is SegmentationResult.ErrorResult
                val fileBoxFailed = fileBoxResponse is FileBoxResponse.NotStarted
                return segmentationFailed || fileBoxFailed
            }

        /**
         * True if either side is still running. The flags are not exclusive here: a segmentation
         * error alongside a running download makes both isFailed and isInProgress true.
         */
        override val isInProgress: Boolean
            get() {
                val segmentationInProgress =
                    segmentationResult is SegmentationResult.ProgressResult
                val fileBoxInProgress = fileBoxResponse is FileBoxResponse.Downloading
                return segmentationInProgress || fileBoxInProgress
            }
    }

    //endregion

    //region Segmented Variant

    class SegmentedStateVariant(
        override val backgroundItem: BackgroundItem,
        override val segmentationResult: SegmentationResult
    ) : BackgroundState(backgroundItem, segmentationResult) {
        /**
         * The field is a non-null val, so the when smart-casts without an explicit cast and needs
         * no null branch. The when compiles without an else only because it covers every subtype
         * of SegmentationResult.
         */
        override val progress: Float
            get() = when (segmentationResult) {
                is SegmentationResult.ProgressResult -> {
                    segmentationResult.progress.toFloat()
                }
                is SegmentationResult.SuccessResult -> {
                    100f
                }
                is SegmentationResult.ErrorResult -> {
                    0f
                }
            }

        /**
         * Each flag matches exactly one result type, so for this variant at most one of the three
         * is true.
         */
        override val isComplete: Boolean
            get() {
                return segmentationResult is SegmentationResult.SuccessResult
            }

        override val isFailed: Boolean
            get() {
                return segmentationResult is SegmentationResult.ErrorResult
            }

        override val isInProgress: Boolean
            get() {
                return segmentationResult is SegmentationResult.ProgressResult
            }
    }

    //endregion

    //region Segmented

    class SegmentedState(
        override val backgroundItem: BackgroundItem,
        override val segmentationResult: SegmentationResult
    ) : BackgroundState(backgroundItem, segmentationResult) {
        /**
         * Same mapping as SegmentedStateVariant: the running progress is passed through, success
         * maps to 100 and an error maps to 0.
         */
        override val progress: Float
            get() = when (segmentationResult) {
                is SegmentationResult.ProgressResult -> {
                    segmentationResult.progress.toFloat()
                }
                is SegmentationResult.SuccessResult -> {
                    100f
                }
                is SegmentationResult.ErrorResult -> {
                    0f
                }
            }

        override val isComplete: Boolean
            get() {
                return segmentationResult is SegmentationResult.SuccessResult
            }

        override val isFailed: Boolean
            get() {
                return segmentationResult is SegmentationResult.ErrorResult
            }

        override val isInProgress: Boolean
            get() {
                return segmentationResult is SegmentationResult.ProgressResult
            }
    }

    //endregion

    abstract val progress: Float

    /**
     * Each single-result variant makes at most one of these flags true, while
     * CombinedBackgroundState can make more than one true at once.
     */
    abstract val isComplete: Boolean

    abstract val isFailed: Boolean

    abstract val isInProgress: Boolean
}
