/*
 * Result sent to the apply callback; bitmap is null without a selection.
 */
package com.elvalia.imagefxlib

import android.graphics.Bitmap

data class ImageFxResultData(
    val bitmap: Bitmap?,
    val alpha: Int,
    var fxId: String,
    val matrixValues: FloatArray
)
