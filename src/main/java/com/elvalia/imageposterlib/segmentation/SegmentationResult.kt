package com.elvalia.imageposterlib.segmentation

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * Person segmentation result of the poster editor.
 */
sealed class SegmentationResult {

    /**
     * The person mask and its cache file. resultBitmap is the mask the poster shows: the fragment
     * sets it to the edited mask when there is one.
     */
    class Success(
        val originalBitmap: Bitmap?,
        val maskBitmap: Bitmap?,
        val maskFilePath: String
    ) : SegmentationResult() {

        /**
         * resultBitmap starts as maskBitmap. segmentedBitmapRect always measures maskBitmap, not
         * this, and is 0×0 when the mask is null.
         */
        var resultBitmap: Bitmap? = maskBitmap

        /**
         * The mask's bounds, which the poster view fits into its 4:5 area.
         */
        val segmentedBitmapRect: RectF
            get() = RectF(0f, 0f, (maskBitmap?.width ?: 0).toFloat(), (maskBitmap?.height ?: 0).toFloat())
    }

    /**
     * The error is carried as a value; the stream that delivers it does not fail.
     */
    class Error(val throwable: Throwable) : SegmentationResult()

    /**
     * Progress on a 0..100 scale.
     */
    class Progress(val progress: Float) : SegmentationResult()
}
