/*
 * Bundles the mask edit request data with the optional source and segmented bitmaps used for
 * editing.
 */
package com.elvalia.doubleexposurelib.ui

import android.graphics.Bitmap

import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData

data class MaskEditData(
    val maskEditFragmentRequestData: MaskEditFragmentRequestData,
    val sourceBitmap: Bitmap?,
    val segmentedBitmap: Bitmap?
)
