/*
 * Pairs a decoded bitmap, which may be null, with its texture URL; the subtype tells whether it
 * came from assets or a downloaded file.
 */
package texture.bitmaploader

import android.graphics.Bitmap

sealed class TextureBitmapItem(open val bitmap: Bitmap?) {

    class AssetItem(
        val textureUrl: String?,
        override val bitmap: Bitmap?
    ) : TextureBitmapItem(bitmap)

    class FileItem(
        val textureUrl: String?,
        override val bitmap: Bitmap?
    ) : TextureBitmapItem(bitmap)
}
