/*
 * Carries the outcome of a save: the saved bitmap and its path, and either may be null.
 */
package bitmap.saver

import android.graphics.Bitmap

data class BitmapSaveResult(
    val savedBitmap: Bitmap?,
    val savedPath: String?
) {

    companion object
}
