/*
 * Tags a possibly null bitmap with whether it came from an asset or a file.
 */
package background

import android.graphics.Bitmap

sealed class BackgroundBitmapItem(open val bitmap: Bitmap?) {
    class AssetBitmapItem(override val bitmap: Bitmap?) : BackgroundBitmapItem(bitmap)
    class FileBitmapItem(override val bitmap: Bitmap?) : BackgroundBitmapItem(bitmap)
}
