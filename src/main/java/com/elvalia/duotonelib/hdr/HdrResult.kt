/*
 * These are the states HdrFilterLoader emits: a segmented result with mask, HDR copy and mask file
 * path; a failure with its throwable; or Idle while segmentation is still in progress.
 */
package com.elvalia.duotonelib.hdr

import android.graphics.Bitmap

sealed class HdrResult {
    class SegmentedResult(
        val resultBitmap: Bitmap?,
        val hdrBitmap: Bitmap?,
        segmentedBitmap: Bitmap?,
        val maskFilePath: String
    ) : HdrResult() {
        var segmentedBitmap = segmentedBitmap
            private set

        fun setResultBitmap(bitmap: Bitmap?) {
            this.segmentedBitmap = bitmap
        }
    }

    class Failure(val throwable: Throwable) : HdrResult()

    object Idle : HdrResult()
}
