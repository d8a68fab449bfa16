/*
 * Reports how far the loading of one poster item has got by wrapping the states of its separate
 * load steps: segmentation, GPU image loading and, in the full variant, a FileBox download. Each
 * variant works out a progress value on a 0 to 100 scale, plus ready, failed and in-progress
 * flags, by matching on the subtype of each wrapped state. PartialResult averages two steps and
 * FullResult averages three. EmptyResult stands for no item and always reports itself as complete
 * and ready. The flags are not exclusive, so one step in Error while another is Running makes both
 * isFailed and isInProgress true.
 */
package com.elvalia.imageposterlib.itemloader

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.imageposterlib.gpuimage.GpuImageLoadResult
import com.elvalia.imageposterlib.japper.BaseItem
import com.elvalia.imageposterlib.segmentation.SegmentationResult

sealed class ItemLoadResult(
    open val item: BaseItem?,
    open val segmentationResult: SegmentationResult?,
    open val gpuImageLoadResult: GpuImageLoadResult?
) {
    abstract val progress: Float
    abstract val isReady: Boolean
    abstract val isFailed: Boolean
    abstract val isInProgress: Boolean

    /**
     * With no item, GPU result or segmentation result, this variant reports 100 progress and
     * ready, so code waiting on isReady is never held up by it.
     */
    class EmptyResult protected constructor() : ItemLoadResult(null, null, null) {
        override val item: BaseItem? = null
        override val gpuImageLoadResult: GpuImageLoadResult? = null
        override val progress: Float
            get() = 100f
        override val isReady: Boolean
            get() = true
        override val isFailed: Boolean
            get() = false
        override val isInProgress: Boolean
            get() = false
    }

    class PartialResult(
        override val item: BaseItem,
        override val segmentationResult: SegmentationResult,
        override val gpuImageLoadResult: GpuImageLoadResult,
    ) : ItemLoadResult(item, segmentationResult, gpuImageLoadResult) {
        override val progress: Float
            get() {
                val segmentationResultProgress: Float = when (segmentationResult) {
                    is SegmentationResult.Progress -> {
                        // The segmentation progress is used as is and is mixed with the fixed 100f
                        // of Success, so it is taken to be on the same 0 to 100 scale.
                        segmentationResult.progress
                    }
                    is SegmentationResult.Success -> {
                        100f
                    }
                    is SegmentationResult.Error -> {
                        0f
                    }
                }

                val gpuImageAndLutProgress: Float = when (gpuImageLoadResult) {
                    is GpuImageLoadResult.Running -> {
                        gpuImageLoadResult.progress.toFloat()
                    }
                    is GpuImageLoadResult.Success -> {
                        100f
                    }
                    is GpuImageLoadResult.Error -> {
                        0f
                    }
                }

                // Each step weighs half, so segmentation Progress at 40 with a successful GPU load
                // gives (40 + 100) / 2 = 70.
                return (segmentationResultProgress + gpuImageAndLutProgress) / 2
            }

        override val isReady: Boolean
            get() {
                // Ready only when both steps have succeeded, while a single Error is enough for
                // isFailed.
                return segmentationResult is SegmentationResult.Success && gpuImageLoadResult is GpuImageLoadResult.Success
            }

        override val isFailed: Boolean
            get() {
                return segmentationResult is SegmentationResult.Error || gpuImageLoadResult is GpuImageLoadResult.Error
            }

        override val isInProgress: Boolean
            get() {
                return segmentationResult is SegmentationResult.Progress || gpuImageLoadResult is GpuImageLoadResult.Running
            }
    }

    class FullResult(
        override val item: BaseItem,
        override val segmentationResult: SegmentationResult,
        override val gpuImageLoadResult: GpuImageLoadResult,
        val fileBoxMultiResponse: FileBoxResponse,
    ) : ItemLoadResult(item, segmentationResult, gpuImageLoadResult) {
        override val progress: Float
            get() {
                val segmentationResultProgress: Float = when (segmentationResult) {
                    is SegmentationResult.Progress -> {
                        segmentationResult.progress
                    }
                    is SegmentationResult.Success -> {
                        100f
                    }
                    is SegmentationResult.Error -> {
                        0f
                    }
                }
                // The download progress is multiplied by 100 and truncated toward zero, so 0.456
                // becomes 45.6, then 45, then 45f.
                val fileBoxMultiResponseProgress: Float = when (fileBoxMultiResponse) {
                    is FileBoxResponse.Downloading -> {
                        (fileBoxMultiResponse.progress * 100).toInt().toFloat()
                    }
                    is FileBoxResponse.Completed -> {
                        100f
                    }
                    is FileBoxResponse.NotStarted -> {
                        // A download that has not started adds nothing to progress and also counts
                        // as a failure in isFailed.
                        0f
                    }
                }

                val gpuImageAndLutProgress: Float = when (gpuImageLoadResult) {
                    is GpuImageLoadResult.Running -> {
                        gpuImageLoadResult.progress.toFloat()
                    }
                    is GpuImageLoadResult.Success -> {
                        100f
                    }
                    is GpuImageLoadResult.Error -> {
                        0f
                    }
                }

                // Each of the three steps weighs a third: segmentation Success (100), download at
                // 0.5 (50) and GPU Running at 20 give (100 + 50 + 20) / 3, about 56.7.
                return (segmentationResultProgress + fileBoxMultiResponseProgress + gpuImageAndLutProgress) / 3
            }

        override val isReady: Boolean
            get() {
                return segmentationResult is SegmentationResult.Success && fileBoxMultiResponse is FileBoxResponse.Completed && gpuImageLoadResult is GpuImageLoadResult.Success
            }

        override val isFailed: Boolean
            get() {
                return segmentationResult is SegmentationResult.Error || fileBoxMultiResponse is FileBoxResponse.NotStarted || gpuImageLoadResult is GpuImageLoadResult.Error
            }

        override val isInProgress: Boolean
            get() {
                return segmentationResult is SegmentationResult.Progress || fileBoxMultiResponse is FileBoxResponse.Downloading || gpuImageLoadResult is GpuImageLoadResult.Running
            }
    }
}
