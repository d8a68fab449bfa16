package app.filter3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a filter's preview bitmap to the app's cache, one file per filter id, and gives its uri.
 */
class FilteredImageSaver(context: Context) {

    private val previewDir = File(context.applicationContext.cacheDir, "filter_previews")

    /**
     * The work runs on subscription, on whatever scheduler the caller picks.
     */
    fun createFilteredUri(filterId: String, bitmap: Bitmap): Single<Uri> = Single.fromCallable {
        previewDir.mkdirs()
        // There is one file per filter id, so saving the same id again overwrites the earlier
        // preview.
        val file = File(previewDir, "$filterId.png")
        // PNG is lossless, so the quality of 100 is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Uri.fromFile(file)
    }
}
