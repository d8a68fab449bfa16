package com.elvalia.duotonelib.segmentation

import android.graphics.Bitmap

/**
 * Image Segmenter result model.
 */
sealed class SegmentationResult {

    /**
     * Success result with mask bitmap & mask file path.
     */
    class Success(
        val originalBitmap: Bitmap?,
        val maskBitmap: Bitmap?,
        val maskFilePath: String
    ) : SegmentationResult()

    /**
     * Error result.
     */
    class Error(val throwable: Throwable) : SegmentationResult()

    /**
     * Segmentation progress state result.
     */
    class Progress(val progress: Int) : SegmentationResult()
}
