/*
 * Both subclasses override bitmap with the same value they pass to the base constructor, so
 * reading either property returns it.
 */
package drip

import android.graphics.Bitmap

/**
 * The subtype tells a bundled asset from a downloaded file; the bitmap may be null.
 */
sealed class DripBitmapItem(open val bitmap: Bitmap?) {
    class FileDripItem(override val bitmap: Bitmap?) : DripBitmapItem(bitmap)
    class AssetDripItem(override val bitmap: Bitmap?) : DripBitmapItem(bitmap)
}
