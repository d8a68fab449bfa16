/*
 * Writes a bitmap to a new file named by the current millisecond under the cache directory, in the
 * chosen image format, and reports progress as Resource items on an RxJava Observable. saveBitmap
 * only calls emitSaveResult inside Observable.create, so each subscription checks and writes once,
 * on the thread that subscribes. emitSaveResult rejects null and recycled bitmaps, then calls
 * writeBitmapToFile and turns its path, or any Exception, into one success or error item before it
 * completes. No check for an existing file runs, so two saves in the same millisecond open the
 * same path.
 */
package bitmapsave2

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import android.content.Context
import android.graphics.Bitmap
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.SegmentationUiStrings
import com.elvalia.imagedriplib.saver.ImageFileExtension
import java.io.File
import java.io.FileOutputStream

class BitmapSaver constructor(context: Context) {

    /**
     * Only the application context is kept, so a passed Activity is not retained by this saver.
     */
    private val appContext: Context = context.applicationContext

    fun saveBitmap(
        bitmap: Bitmap?,
        imageFileExtension: ImageFileExtension
    ): Observable<Resource<BitmapSaveResult>> {
        // Every subscription writes its own new file, because the file name is taken at write
        // time.
        return Observable.create { emitter ->
            emitSaveResult(
                bitmap,
                imageFileExtension,
                emitter
            )
        }
    }

    /**
     * onError is never called for a caught Exception; subscribers see the outcome only as the
     * Resource status of the second item.
     */
    private fun emitSaveResult(
        bitmap: Bitmap?,
        imageFileExtension: ImageFileExtension,
        emitter: ObservableEmitter<Resource<BitmapSaveResult>>
    ) {
        // Every path hands Resource.loading to the emitter before any error or success value.
        emitter.onNext(Resource.loading(null))

        // check for valid bitmap
        if (bitmap == null) {
            emitter.onNext(
                Resource.error(
                    data = null,
                    error = IllegalArgumentException("Can not save bitmap. Bitmap is null.")
                )
            )
            emitter.onComplete()
            // Returning right after onComplete keeps the recycled check and the write from
            // emitting after completion.
            return
        }

        // check for recycled bitmap
        if (bitmap.isRecycled) {
            emitter.onNext(
                Resource.error(
                    data = null,
                    error = IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")
                )
            )
            emitter.onComplete()
            return
        }

        // Each failure path passes a Resource.error with null data, so subscribers get no partial
        // result.
        try {
            //save bitmap to file
            val savedPath = writeBitmapToFile(
                bitmap = bitmap,
                imageFileExtension = imageFileExtension
            )

            //create bitmap save result
            val bitmapSaveResult = BitmapSaveResult(
                savedBitmap = bitmap,
                savedPath = savedPath
            )

            //emit success
            emitter.onNext(
                Resource.success(
                    data = bitmapSaveResult
                )
            )
            emitter.onComplete()
        } catch (exception: Exception) {
            // Any write failure becomes an IllegalArgumentException carrying the original message,
            // or nothing appended when that message is null.
            emitter.onNext(
                Resource.error(
                    data = null,
                    error = IllegalArgumentException(
                        "Error occured while saving spiral bitmap to file.." + if (exception.message != null) {
                            exception.message
                        } else {
                            ""
                        }
                    )
                )
            )
            emitter.onComplete()
        }
    }


    /**
     * Only emitSaveResult calls this, and its catch block turns any thrown Exception into an error
     * item.
     */
    @Throws(Exception::class)
    private fun writeBitmapToFile(
        bitmap: Bitmap,
        imageFileExtension: ImageFileExtension
    ): String {

        //prepare file name
        val fileName = System.currentTimeMillis().toString()
        // The path is built by plain concatenation with no separators inserted. The directory
        // string and the extension must supply them.
        val filePath = appContext.cacheDir.toString() +
                appContext.getString(SegmentationUiStrings.directory) +
                fileName +
                imageFileExtension.extensionName

        // Example: if the directory string were "/out/" and the extension ".png", a save at
        // millisecond 12345 would give the cache path followed by "/out/12345.png".
        val file = File(filePath)
        // If directory creation fails, the FileOutputStream constructor throws, and emitSaveResult
        // reports that as an error.
        file.parentFile?.mkdirs()
        // Opening the stream truncates a file already at that path and writes over it.
        val fOut = FileOutputStream(filePath)

        //save file
        if (imageFileExtension == ImageFileExtension.JPG) {
            // JPEG is written at quality 90. PNG is lossless and ignores the quality argument, so
            // 100 there is nominal.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
        } else {
            // Every extension other than JPG gets PNG data, whatever name extensionName gives the
            // file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        }
        fOut.flush()
        fOut.close()

        // Returns the concatenated string, which the success item reports as savedPath.
        return filePath
    }

}
