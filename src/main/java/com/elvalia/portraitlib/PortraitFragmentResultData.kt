/*
 * Carries an optional result bitmap and the optional path it was saved to.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap

data class PortraitFragmentResultData(val bitmap: Bitmap? = null,
                                      val bitmapSavedPath: String? = null)
