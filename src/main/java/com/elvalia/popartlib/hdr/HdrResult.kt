/*
 * States HdrFilterLoader emits: Idle while segmentation runs, Failure with its cause, or Success
 * with the processed bitmaps.
 */
package com.elvalia.popartlib.hdr

import android.graphics.Bitmap

sealed class HdrResult {

  object Idle : HdrResult()

  class Failure(val throwable: Throwable) : HdrResult()

  class Success(
    val originalBitmap: Bitmap?,
    val maskBitmap: Bitmap?,
    val segmentedBitmap: Bitmap?,
    val maskFilePath: String
  ) : HdrResult()
}
