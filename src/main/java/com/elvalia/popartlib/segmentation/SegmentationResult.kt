/*
 * Models one segmentation outcome as an error, an integer progress tick, or a success carrying
 * bitmaps and a mask path.
 */
package com.elvalia.popartlib.segmentation

import android.graphics.Bitmap

sealed class SegmentationResult {

    class Error(val throwable: Throwable) : SegmentationResult()

    class Progress(val progress: Int) : SegmentationResult()

    class Success(
        val original: Bitmap?,
        val mask: Bitmap?,
        val maskFilePath: String
    ) : SegmentationResult()
}
