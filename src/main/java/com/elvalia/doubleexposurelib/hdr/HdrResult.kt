package com.elvalia.doubleexposurelib.hdr

import android.graphics.Bitmap

sealed class HdrResult {

    /**
     * Segmentation still running; progress runs 0..99.
     */
    class HdrProgress(val progress: Float) : HdrResult()

    class HdrError(val throwable: Throwable) : HdrResult()

    /**
     * originalBitmap is the lit copy of the photo, maskBitmap its thresholded form, segmentedBitmap
     * the person mask saved under segmentedBitmapFileKey.
     */
    class HdrSuccess(
        val originalBitmap: Bitmap?,
        val maskBitmap: Bitmap?,
        val segmentedBitmap: Bitmap?,
        val segmentedBitmapFileKey: String
    ) : HdrResult()
}
