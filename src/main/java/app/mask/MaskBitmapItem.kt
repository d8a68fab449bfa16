/*
 * Tags a possibly null mask bitmap with its source, file or asset, and the URL it came from.
 */
package app.mask

import android.graphics.Bitmap

sealed class MaskBitmapItem(open val bitmap: Bitmap?) {
    class FileMaskItem(val downloadUrl:String?, override val bitmap:Bitmap?) : MaskBitmapItem(bitmap)
    class AssetMaskItem(val downloadUrl:String?, override val bitmap:Bitmap?) : MaskBitmapItem(bitmap)
}
