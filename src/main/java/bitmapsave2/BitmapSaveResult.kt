/*
 * Holds an optional saved bitmap and an optional saved path.
 */
package bitmapsave2

import android.graphics.Bitmap

data class BitmapSaveResult(
    val savedBitmap: Bitmap?,
    val savedPath: String?
) {
    companion object
}
