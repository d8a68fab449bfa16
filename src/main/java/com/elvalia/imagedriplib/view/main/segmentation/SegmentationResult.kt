/*
 * Items the segmentation stream emits: Progress with a tick count, Success with the mask, source
 * bitmap, bounds and cache path, or Error wrapping the failure.
 */
package com.elvalia.imagedriplib.view.main.segmentation

import android.graphics.Bitmap
import android.graphics.RectF

sealed class SegmentationResult {

    class Progress(val progress: Int) : SegmentationResult()

    class Success(
        var maskBitmap: Bitmap?,
        var segmentedBitmap: Bitmap?,
        val originalBitmap: Bitmap?,
        val segmentedBitmapRect: RectF,
        val maskFilePath: String
    ) : SegmentationResult()

    class Error(val throwable: Throwable) : SegmentationResult()
}
