/*
 * Carries the optional preview bitmap a filter view model starts with.
 */
package com.elvalia.imagefilterlib.viewmodel

import android.graphics.Bitmap

data class ImageFilterViewModelInitialData(
    val previewBitmap: Bitmap?
)
