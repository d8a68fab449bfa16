/*
 * Lists the three kinds of value SegmentationLoader emits: a progress tick, a finished mask with
 * its file path, or the error that ended a run.
 */
package com.elvalia.segmentationuilib.views.main.segmentation

import android.graphics.Bitmap

sealed class SegmentationResult {
  class SuccessResult(
    val resultBitmap: Bitmap?,
    var maskBitmap: Bitmap?,
    val sourceBitmap: Bitmap?,
    val maskFilePath: String
  ) : SegmentationResult()

  class ProgressResult(val progress: Int) : SegmentationResult()

  class ErrorResult(val throwable: Throwable) : SegmentationResult()
}
