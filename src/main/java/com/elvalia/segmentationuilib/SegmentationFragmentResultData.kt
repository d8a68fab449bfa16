package com.elvalia.segmentationuilib

import android.graphics.Bitmap

/**
 * The edited bitmap, or the path it was saved to; either may be null.
 */
data class SegmentationFragmentResultData(
    val bitmap: Bitmap? = null,
    val bitmapSavedPath: String? = null
)
