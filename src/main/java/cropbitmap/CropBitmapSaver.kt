/*
 * Writes a cropped bitmap as a JPEG into a folder under the app cache and reports the outcome as
 * Resource values. observeSave is the entry point: it checks the bitmap, optionally empties the
 * folder through clearCache, saves through saveBitmap, and emits loading, then either success with
 * the file path or an error. Everything runs on the subscribing thread, since no scheduler is set
 * here.
 */
package cropbitmap

import android.content.Context
import android.graphics.Bitmap
import app.crop2.CroppedBitmapData
import app.crop2.CroppedData
import app.resource.Resource
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

class CropBitmapSaver(context: Context) {

    /**
     * Holding the application context keeps no Activity alive while a save runs.
     */
    private val appContext: Context = context.applicationContext

    companion object {
        /**
         * The slashes on both sides let the folder be joined to cacheDir and to a file name by
         * plain concatenation.
         */
        private const val parentFolderName = "/CropRectLib/"
    }

    /**
     * Failures while clearing are swallowed, so a save that asks for clearing still goes ahead.
     */
    fun clearCache() {
        try {
            val file = File(appContext.cacheDir.toString() + parentFolderName)
            // deleteRecursively carries on past files it cannot delete and reports that by
            // returning false, which is ignored here.
            file.deleteRecursively()
        } catch (e: Exception) {
            //no op
        }
    }

    private fun saveBitmap(croppedBitmap: Bitmap, clearCache: Boolean): String {
        // The file name is the current time in milliseconds with a .jpg suffix.
        val savedCroppedBitmapName = System.currentTimeMillis().toString() + ".jpg"
        val folderPath = appContext.cacheDir.toString() + parentFolderName
        val savedCachePath = folderPath + savedCroppedBitmapName

        // Clearing runs before the write, so it can remove earlier saves but never the file about
        // to be written.
        if (clearCache) {
            clearCache()
        }

        val croppedBitmapFile = File(savedCachePath)
        // The folder may be missing on first use or after clearing, and FileOutputStream fails if
        // the parent directory does not exist.
        croppedBitmapFile.parentFile?.mkdirs()

        val fileOutputStream = FileOutputStream(savedCachePath)
        // JPEG quality 90 on the 0–100 scale, and JPEG keeps no alpha channel.
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()

        // The returned path goes into CroppedBitmapData so callers can read the file.
        return savedCachePath
    }

    /**
     * The first value given to the emitter is Resource.loading. Each path after it gives exactly
     * one success or error Resource.
     */
    fun observeSave(
        croppedData: CroppedData,
        clearCache: Boolean
    ): Observable<Resource<CroppedBitmapData>> =
        Observable.create { emitter ->
            emitter.onNext(Resource.loading(null))

            val currentCroppedBitmap = croppedData.croppedBitmap
            // Null and recycled bitmaps are reported as errors before any file work, because
            // compressing a recycled bitmap throws.
            if (currentCroppedBitmap == null) {
                emitter.onNext(
                    Resource.error(
                        null, IllegalArgumentException("Can not save bitmap. Bitmap is null.")
                    )
                )
                emitter.onComplete()
                return@create
            }

            if (currentCroppedBitmap.isRecycled) {
                emitter.onNext(
                    Resource.error(
                        null, IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")
                    )
                )
                emitter.onComplete()
                return@create
            }

            // Any failure while writing becomes an error Resource, with the original message
            // appended when there is one.
            try {
                // Opening or writing the file can throw, and that lands in the catch below.
                val currentCroppedBitmapPath = saveBitmap(currentCroppedBitmap, clearCache)

                // A success carries the same bitmap object together with the crop state and the
                // new path.
                Resource.success(
                    CroppedBitmapData(
                        currentCroppedBitmap,
                        croppedData.modifyState,
                        croppedData.croppedRect,
                        currentCroppedBitmapPath
                    )
                ).let {
                    emitter.onNext(it)
                    emitter.onComplete()
                }
            } catch (exception: Exception) {
                emitter.onNext(
                    Resource.error(
                        null, IllegalArgumentException(
                            "Error occurred while saving bitmap to file.." + (exception.message
                                ?: "")
                        )
                    )
                )
                emitter.onComplete()
                return@create
            }
        }
}
