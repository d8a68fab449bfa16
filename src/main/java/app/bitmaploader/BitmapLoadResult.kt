/*
 * Tags each loader emission with its file path, as Loading, Success carrying the bitmap, or
 * Failure carrying the error.
 */
package app.bitmaploader

import android.graphics.Bitmap

sealed class BitmapLoadResult(val filePath: String) {
    class Success(filePath: String, val bitmap: Bitmap?) : BitmapLoadResult(filePath)

    class Failure(filePath: String, val error: Throwable) : BitmapLoadResult(filePath)

    class Loading(filePath: String) : BitmapLoadResult(filePath)
}
