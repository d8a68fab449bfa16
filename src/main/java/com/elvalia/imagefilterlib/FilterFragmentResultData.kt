/*
 * Holds a filter result: an optional bitmap, its saved path and the preset configuration.
 */
package com.elvalia.imagefilterlib

import android.graphics.Bitmap

data class FilterFragmentResultData(
    val bitmap: Bitmap? = null,
    val bitmapSavedPath: String? = null,
    val presetFilterConfig: PresetFilterConfig? = null
)
