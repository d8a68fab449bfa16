package com.elvalia.portraitlib

import android.graphics.Bitmap
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData

/**
 * Class includes data to start MaskEditFragment
 */
data class MaskEditData(val maskEditFragmentRequestData: MaskEditFragmentRequestData,
                        val sourceBitmap: Bitmap?,
                        val segmentedBitmap: Bitmap?)
