/*
 * Wraps an effect bitmap, tagged by whether it was loaded from a file or from assets.
 */
package app.ixvonix

import android.graphics.Bitmap

sealed class FxBitmapItem(private val sourceBitmap: Bitmap?) {
    abstract val bitmap: Bitmap?

    class FileBitmap(override val bitmap: Bitmap?) : FxBitmapItem(bitmap)
    class AssetBitmap(override val bitmap: Bitmap?) : FxBitmapItem(bitmap)
}
