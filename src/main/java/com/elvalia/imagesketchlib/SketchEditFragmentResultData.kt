package com.elvalia.imagesketchlib

import android.graphics.Bitmap

/**
 * Sketch Edit fragment result data.
 */
data class SketchEditFragmentResultData(
    val bitmap: Bitmap? = null,
    val bitmapSavedPath: String? = null
)
