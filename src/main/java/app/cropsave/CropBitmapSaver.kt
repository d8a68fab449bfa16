/*
 * Saves a cropped bitmap to the app cache and wraps the outcome for the UI. createSaveObservable
 * checks the bitmap, then calls saveBitmap, which may first clear the folder through
 * clearCacheDir, writes the file and returns its path. That path goes into a CroppedResult
 * together with the crop rect and aspect ratio. appContext is the application context, so holding
 * it does not tie the saver to an activity.
 */
package app.cropsave

import android.content.Context
import android.graphics.Bitmap
import app.fileutil.FileDeleteUtils
import io.reactivex.Observable
import app.resource.Resource
import cropdata.CroppedData
import cropdata.CroppedResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes a cropped bitmap as a JPEG under cacheDir/Croppy and reports progress as a stream of
 * Resource values.
 */
class CropBitmapSaver(context: Context) {

    //region Private Properties

    private val appContext: Context = context.applicationContext

    //endregion

    //region Private Methods

    private fun clearCacheDir() {
        // Any failure while clearing is swallowed, so the save can still go ahead.
        try {
            // This is the same folder saveBitmap writes into, so clearing it removes the earlier
            // crop files.
            val cacheFile = File(appContext.cacheDir.toString() + "/" + "Croppy" + "/")
            FileDeleteUtils.deleteRecursively(cacheFile)
        } catch (ignored: Exception) {
        }
    }

    @Throws(IOException::class)
    private fun saveBitmap(bitmap: Bitmap, clearCache: Boolean): String {
        // Two saves in the same millisecond get the same path, and the second overwrites the
        // first.
        val milliseconds = System.currentTimeMillis()
        // Files are named by the current time in milliseconds, giving names like <millis>.jpg.
        val imageName = milliseconds.toString()
        val croppyPath = "Croppy"
        val cachedFile = appContext.cacheDir.toString() + "/" + croppyPath + "/" + imageName + ".jpg"

        // The folder is cleared before mkdirs, so the Croppy folder is created again for the new
        // file.
        if (clearCache) {
            clearCacheDir()
        }

        val cachedImageFile = File(cachedFile)
        // Creates Croppy when it is missing, for instance right after a clear. If that fails, the
        // stream below throws instead.
        cachedImageFile.parentFile?.mkdirs()

        // Creates the file, or truncates it if it already exists.
        val out = FileOutputStream(cachedFile)
        // Quality 90 on a 0 to 100 scale; the format matches the .jpg extension.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        out.flush()
        out.close()

        return cachedFile
    }

    //endregion

    //region Public Methods

    fun createSaveObservable(croppedData: CroppedData, clearCache: Boolean = false): Observable<Resource<CroppedResult>> {
        // Emits loading first, then exactly one success or error, then completes. Errors arrive as
        // Resource.error values and never through onError.
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(null))

            // The body runs again for every subscriber, so subscribing twice writes two files.
            if(croppedData.bitmap == null) {
                emitter.onNext(Resource.error(null, IllegalArgumentException("Can not save bitmap. Bitmap is null.")))
                emitter.onComplete()
                return@create
            }

            // A recycled bitmap cannot be compressed, so it is rejected before any file is
            // touched.
            if(croppedData.bitmap.isRecycled) {
                emitter.onNext(Resource.error(null, IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")))
                emitter.onComplete()
                return@create
            }

            try {
                val bitmapPath = saveBitmap(croppedData.bitmap, clearCache)
                // The result keeps the same bitmap object, not a copy, next to the new path.
                val croppedResult = CroppedResult(
                    bitmap = croppedData.bitmap,
                    cropRect = croppedData.cropRect,
                    aspectRatio = croppedData.aspectRatio,
                    path = bitmapPath
                )

                // Subscribers see success only after the file has been written and closed.
                emitter.onNext(Resource.success(croppedResult))
                emitter.onComplete()
            } catch (exception: Exception) {
                // Any save failure, including IOException, is turned into an error value, so the
                // stream still completes normally.
                emitter.onNext(Resource.error(null, IllegalArgumentException("Error occurred while saving bitmap to file.." + (exception.message ?: ""))))
                emitter.onComplete()
            }
        }
    }

    //endregion

}
