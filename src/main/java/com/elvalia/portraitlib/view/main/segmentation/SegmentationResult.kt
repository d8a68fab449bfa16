/*
 * The outcomes SegmentationLoader emits: a mask with its bounds and cache path, a failure carrying
 * its cause, or a progress tick counting 0 to 99.
 */
package com.elvalia.portraitlib.view.main.segmentation

import android.graphics.Bitmap
import android.graphics.RectF

sealed class SegmentationResult {
    class Success(
        val bitmap: Bitmap?,
        val segmentedRectF: RectF,
        val maskFilePath: String
    ) : SegmentationResult()

    class Empty(
        val throwable: Throwable
    ) : SegmentationResult()

    class InProgress(
        val progress: Int
    ) : SegmentationResult()
}
