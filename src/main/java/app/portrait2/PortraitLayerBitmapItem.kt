/*
 * Holds a portrait bitmap with its portraitUrl and records whether it came from assets or a file.
 */
package app.portrait2

import android.graphics.Bitmap

sealed class PortraitLayerBitmapItem(open val bitmap: Bitmap?) {

    class AssetPortraitItem(val portraitUrl: String?, override val bitmap: Bitmap?) :
        PortraitLayerBitmapItem(bitmap)

    class FilePortraitItem(val portraitUrl: String?, override val bitmap: Bitmap?) :
        PortraitLayerBitmapItem(bitmap)
}
