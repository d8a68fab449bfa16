/*
 * Wraps a bitmap as cacheable data, pairing it with a key built from the wall-clock time in
 * milliseconds when toCachedData is called.
 */
package com.elvalia.photoeditorlib.history.data

import android.graphics.Bitmap

data class BitmapRequest(val bitmap: Bitmap) : Cacheable {

    companion object {

        fun create(bitmap: Bitmap): BitmapRequest {
            return BitmapRequest(bitmap)
        }
    }

    override fun toCachedData(): CachedData {
        return CachedData(
            bitmap = bitmap,
            cachedInfo = CachedInfo(
                bitmapKey = "bitmap_" + System.currentTimeMillis()
            )
        )
    }
}
