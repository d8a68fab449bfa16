/*
 * Saves a request's bitmap to the file path that the request resolves against the app context, and
 * reports the outcome through an RxJava Observable. save wraps emitSave in Observable.create, so
 * nothing runs until subscription and each subscriber triggers its own write. emitSave checks for
 * an existing file, then a null bitmap, then a recycled bitmap, and only then calls
 * writeBitmapToFile, which resolves the path again. Because of that order, a request with a null
 * bitmap whose path already exists reports the existing-file error. Caught exceptions arrive as
 * error items and not through onError.
 */
package bitmap.saver

import android.content.Context
import android.graphics.Bitmap
import app.resource.Resource
import com.elvalia.imagedriplib.saver.ImageFileExtension
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream

/**
 * Writes request bitmaps under the app cache directory and reports each attempt as a sequence of
 * Resource values.
 */
class BitmapSaver(context: Context) {

    /**
     * Keeps only the application context, so a passed Activity is not retained.
     */
    private val appContext = context.applicationContext

    /**
     * Nothing here moves the disk work off the thread that subscribes; the caller picks the
     * scheduler.
     */
    fun save(bitmapSaveRequest: BitmapSaveRequest): Observable<Resource<BitmapSaveResult>> {
        // Each subscription runs emitSave again. With two subscribers, the second finds the first
        // one's file and gets the existing-file error.
        return Observable.create { emitSave(bitmapSaveRequest, it) }
    }

    /**
     * Every exit emits loading first, then exactly one success or error Resource, then calls onComplete().
     */
    private fun emitSave(
        bitmapSaveRequest: BitmapSaveRequest,
        emitter: ObservableEmitter<Resource<BitmapSaveResult>>
    ) {
        // Notify that bitmap save operation will start.
        emitter.onNext(Resource.Companion.loading(null))

        // There is already a file on that path.
        if (fileExists(bitmapSaveRequest)) {
            // An existing path is rejected, never overwritten; the default timestamp file name
            // makes clashes unlikely.
            emitter.onNext(
                Resource.Companion.error(
                    null,
                    IllegalArgumentException("There is already a file with the same abstract pathname")
                )
            )
            emitter.onComplete()
            // Returning right after onComplete keeps the later checks and the write from emitting
            // anything after completion.
            return
        }

        // Bitmap to save is null.
        if (bitmapSaveRequest.bitmap == null) {
            emitter.onNext(
                Resource.Companion.error(
                    null,
                    IllegalArgumentException("Can not save bitmap. Bitmap is null.")
                )
            )

            emitter.onComplete()
            return
        }

        // Bitmap to save is recycled.
        if (bitmapSaveRequest.bitmap.isRecycled) {
            // A recycled bitmap has no pixels left to compress.
            emitter.onNext(
                Resource.Companion.error(
                    null,
                    IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")
                )
            )

            emitter.onComplete()
            return
        }

        // Any failure becomes an IllegalArgumentException that carries only the original message,
        // not the original exception.
        try {
            val filePath = writeBitmapToFile(bitmapSaveRequest)
            // The result carries the request's own bitmap object together with the path that was
            // written.
            val bitmapSaveResult = BitmapSaveResult(bitmapSaveRequest.bitmap, filePath)
            emitter.onNext(Resource.Companion.success(bitmapSaveResult))
            emitter.onComplete()
        } catch (exception: Exception) {
            // Example: an exception with the message "disk full" gives "Error occurred while
            // saving bitmap to file..disk full"; with a null message the text ends at the two
            // dots.
            emitter.onNext(
                Resource.Companion.error(
                    null,
                    IllegalArgumentException(
                        "Error occurred while saving bitmap to file.." + (exception.message
                            ?: "")
                    )
                )
            )
            emitter.onComplete()
        }
    }

    /**
     * Resolves the same path writeBitmapToFile writes to.
     */
    fun fileExists(bitmapSaveRequest: BitmapSaveRequest): Boolean {
        val filePath = bitmapSaveRequest.getFilePath(appContext)
        val fileToWrite = File(filePath)
        return fileToWrite.exists()
    }

    /**
     * Creates missing parent folders first. JPG uses the request quality and every other extension
     * is written as PNG.
     */
    fun writeBitmapToFile(bitmapSaveRequest: BitmapSaveRequest): String {
        val filePath = bitmapSaveRequest.getFilePath(appContext)
        val fileToWrite = File(filePath)

        val parent = fileToWrite.parentFile
        // The result of mkdirs is ignored. If the folders cannot be made, the FileOutputStream
        // constructor throws, and save turns that into an error item.
        parent?.mkdirs()
        // Opening the stream truncates any existing file. save rules that out by its existence
        // check, but a direct call to writeBitmapToFile overwrites.
        val out = FileOutputStream(filePath)

        if (bitmapSaveRequest.imageFileExtension == ImageFileExtension.JPG) {
            // The non-null assertion relies on save checking for null first; direct callers must
            // check it themselves.
            bitmapSaveRequest.bitmap!!.compress(
                Bitmap.CompressFormat.JPEG,
                bitmapSaveRequest.quality,
                out
            )
        } else {
            // Quality is fixed at 100 here; the request's quality applies only to JPEG.
            bitmapSaveRequest.bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
        }

        out.flush()
        out.close()
        // Returns the same string the stream was opened with, so the reported path names exactly
        // the file written.
        return filePath
    }
}
