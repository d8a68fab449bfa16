/*
 * Carries one optional thumbnail Bitmap; null means no thumbnail is held.
 */
package com.elvalia.imagesharelib

import android.graphics.Bitmap

data class ThumbnailResult(
    val thumbnailBitmap: Bitmap?
)
