package com.elvalia.imagemirrorlib.ui

import android.graphics.Bitmap

/**
 * This class contains result data single mirror selection operation.
 * @param bitmap Resulting bitmap.
 * @param selectedMirrorId Selected mirror id.
 * */
data class ImageMirrorResultData(
    val bitmap: Bitmap?,
    val selectedMirrorId: Int
)
