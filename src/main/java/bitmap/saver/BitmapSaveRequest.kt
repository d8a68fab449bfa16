/*
 * Describes one bitmap save and builds the target path for it inside the app cache directory.
 */
package bitmap.saver

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.imagedriplib.saver.ImageFileExtension

/**
 * Request data of BitmapSaver.
 */
data class BitmapSaveRequest(
    val bitmap: Bitmap?,
    val imageFileExtension: ImageFileExtension = ImageFileExtension.JPG,
    val directory: Int,
    val fileName: String = System.currentTimeMillis().toString(),
    val quality: Int = 100
) {
    /**
     * Joins the cache dir, the string resource named by directory, the file name and the extension
     * with no separators added. The default file name is the time in milliseconds when the request
     * was built.
     */
    fun getFilePath(appContext: Context): String {
        val directoryPath = appContext.cacheDir.toString() + appContext.getString(directory)
        return directoryPath + fileName + imageFileExtension.extensionName
    }
}
