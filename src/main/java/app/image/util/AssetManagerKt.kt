/*
 * Decodes a bitmap from an asset path and closes the stream afterwards. A missing or unreadable
 * file returns null, as does a stream BitmapFactory cannot decode.
 */
package app.image.util

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

fun AssetManager.loadBitmapFromAssets(
    filePath: String
): Bitmap? {
    return try {
        open(filePath).use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    } catch (ioException: IOException) {
        null
    }
}
