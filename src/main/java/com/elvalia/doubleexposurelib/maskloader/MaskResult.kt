/*
 * Tracks how far a mask is from being ready, as one of three closed cases: an HDR filter result
 * alone, an HDR result paired with a mask file download, or a fixed ready state with no item. Each
 * case turns what it wraps into a percent and three yes/no checks, so callers can read any case
 * through the base type. The when expressions have no else branch because each one is exhaustive
 * over the subtypes it matches.
 */
package com.elvalia.doubleexposurelib.maskloader

import com.elvalia.doubleexposurelib.hdr.HdrResult
import com.elvalia.doubleexposurelib.hdr.HdrResult.HdrError
import com.elvalia.doubleexposurelib.hdr.HdrResult.HdrProgress
import com.elvalia.doubleexposurelib.hdr.HdrResult.HdrSuccess
import com.elvalia.doubleexposurelib.japper.MaskItem
import com.elvalia.filebox.core.FileBoxResponse

sealed class MaskResult(
    private val sourceMaskItem: MaskItem?,
    private val sourceHdrResult: HdrResult?
) {

    abstract val maskItem: MaskItem?

    abstract val percent: Float

    abstract fun isSuccess(): Boolean

    abstract fun isFailure(): Boolean

    abstract fun isLoading(): Boolean

    class HdrMaskResult constructor(
        override val maskItem: MaskItem,
        val hdrResult: HdrResult
    ) : MaskResult(maskItem, hdrResult) {

        override val percent: Float
            get() = when (hdrResult) {
                is HdrSuccess -> 100f
                is HdrProgress -> {
                    // The HDR progress value is passed through unchanged, with no scaling.
                    hdrResult.progress
                }
                is HdrError -> {
                    0f
                }
            }

        override fun isSuccess(): Boolean = hdrResult is HdrSuccess

        override fun isFailure(): Boolean = hdrResult is HdrError

        override fun isLoading(): Boolean = hdrResult is HdrProgress
    }

    class CombinedMaskResult constructor(
        override val maskItem: MaskItem,
        val hdrResult: HdrResult,
        val fileBoxResponse: FileBoxResponse
    ) : MaskResult(maskItem, hdrResult) {

        /**
         * Weights the HDR and download percents equally. For example, HDR progress 40f and
         * download progress 0.257 give 25f for the file, so the result is (40 + 25) / 2 = 32.5.
         */
        override val percent: Float
            get() = run {
                val hdrPercent = when (hdrResult) {
                    is HdrSuccess -> 100f
                    is HdrProgress -> {
                        hdrResult.progress
                    }
                    is HdrError -> {
                        0f
                    }
                }

                // download progress is truncated to a whole percent
                val filePercent = when (fileBoxResponse) {
                    is FileBoxResponse.Completed -> 100f
                    is FileBoxResponse.Downloading -> (fileBoxResponse.progress * 100).toInt().toFloat()
                    is FileBoxResponse.NotStarted -> 0f
                }

                (hdrPercent + filePercent) / 2
            }

        override fun isSuccess(): Boolean =
            hdrResult is HdrSuccess &&
                    fileBoxResponse is FileBoxResponse.Completed

        /**
         * A download that has not started counts as a failure, so this check and isLoading can
         * both be true, for example while HDR is in progress and the download is NotStarted.
         */
        override fun isFailure(): Boolean =
            hdrResult is HdrError || fileBoxResponse is FileBoxResponse.NotStarted

        override fun isLoading(): Boolean =
            hdrResult is HdrProgress || fileBoxResponse is FileBoxResponse.Downloading
    }

    /**
     * Always reports done, with percent 100 and no mask item.
     */
    class ReadyMaskResult protected constructor() : MaskResult(null, null) {

        override val maskItem: MaskItem? = null

        override val percent: Float
            get() = 100f

        override fun isSuccess(): Boolean = true

        override fun isFailure(): Boolean = false

        override fun isLoading(): Boolean = false
    }
}
