package app.image2

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

/**
 * Decodes an asset into a bitmap, returning null when the asset cannot be opened or read, or when
 * decoding fails.
 */
fun AssetManager.loadAssetBitmap(filePath: String): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val stream = open(filePath)
        bitmap = stream.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        // A missing or unreadable asset yields null
    }
    return bitmap
}
