/*
 * Holds a background image's local path and its bitmap; either may be null.
 */
package com.elvalia.imagesketchlib.sketchview

import android.graphics.Bitmap

data class SketchViewSingleBackgroundData(
    val localPath: String?,
    val bitmap: Bitmap?
)
