/*
 * Models what a segmentation run emits: a progress tick, a success with source, mask and path, or
 * an error.
 */
package com.elvalia.doubleexposurelib.segmentation

import android.graphics.Bitmap

sealed class SegmentationResult {
    class Progress(val progress: Int) : SegmentationResult()
    class Success(
        val source: Bitmap?,
        val result: Bitmap?,
        val maskFilePath: String
    ) : SegmentationResult()

    class Error(val throwable: Throwable) : SegmentationResult()
}
