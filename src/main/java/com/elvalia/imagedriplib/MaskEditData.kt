/*
 * Bundles a mask-edit request with optional source and segmented bitmaps, either of which may be
 * null.
 */
package com.elvalia.imagedriplib

import android.graphics.Bitmap
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData

data class MaskEditData(
    val maskEditFragmentRequestData: MaskEditFragmentRequestData,
    val sourceBitmap: Bitmap?,
    val segmentedBitmap: Bitmap?
)
