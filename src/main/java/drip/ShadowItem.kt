/*
 * Tags a possibly null shadow bitmap with whether it came from a file or an asset.
 */
package drip

import android.graphics.Bitmap

sealed class ShadowItem(open val bitmap: Bitmap?) {
    class FileShadowItem(override val bitmap: Bitmap?) : ShadowItem(bitmap)
    class AssetShadowItem(override val bitmap: Bitmap?) : ShadowItem(bitmap)
}
