/*
 * Writes a bitmap as a full-quality JPEG and reports the outcome as an RxJava stream of Resource
 * items. saveBitmap wraps the work in Observable.create, so nothing is written until subscription,
 * and the work runs on the subscribing thread unless a scheduler is applied. It checks the bitmap,
 * calls saveBitmapToFile and turns every outcome, thrown exceptions included, into a Resource
 * item. saveBitmapToFile writes a file directly before Android Q and inserts a MediaStore entry
 * from Q on. Both paths name the image by the current millisecond time.
 */
package app.ixretix

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.resource.Resource
import com.elvalia.segmentationuilib.SegmentationUiStrings
import media.MediaPathResolver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Saves bitmap to file system.
 */
class BitmapSaver(context: Context) {

    /**
     * The application context is kept so the saver does not hold on to an activity.
     */
    private val context: Context? = context.applicationContext

    /**
     * Saves bitmap and returns saved file in [BitmapSaveResult] if saved successfully.
     */
    fun saveBitmap(bitmap: android.graphics.Bitmap?): Observable<Resource<BitmapSaveResult>> {

        // Every path emits loading, then one success or error, then completes. Failures never go
        // through onError.
        return Observable.create { emitter ->

            emitter.onNext(Resource.loading(null))

            // A null bitmap is reported at once, before any file, MediaStore row or timestamp is
            // created.
            if (bitmap == null) {

                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = IllegalArgumentException("Can not save bitmap. Bitmap is null.")
                    )
                )

                emitter.onComplete()
            } else if (bitmap.isRecycled) {
                // A recycled bitmap has released its pixels and cannot be compressed, so it gets
                // its own error before any storage is touched.
                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")
                    )
                )

                emitter.onComplete()
            } else {
                try {
                    // An IOException or other exception from either branch of saveBitmapToFile
                    // lands in the catch below rather than escaping the create block.
                    val savedFile = saveBitmapToFile(bitmap)

                    // A null file means the MediaStore insert, opening the stream or resolving the
                    // path returned null.
                    if (savedFile != null) {
                        emitter.onNext(Resource.success(BitmapSaveResult(savedFile = savedFile)))
                    } else {
                        emitter.onNext(
                            Resource.error(
                                data = null,
                                error = IllegalArgumentException("saved file is null")
                            )
                        )
                    }

                    emitter.onComplete()
                } catch (e: Exception) {
                    // Only the message text is carried over: it is appended to a fixed prefix, a
                    // null message adds nothing, and the caught exception is not attached as the
                    // cause.
                    emitter.onNext(
                        Resource.error(
                            data = null,
                            error = IllegalArgumentException("Error occured while saving bitmap to file.." + (e.message ?: ""))
                        )
                    )

                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Saves bitmap as a JPEG to external storage (or the shared Pictures collection on Android Q and above).
     * @param bitmap to save.
     * @return saved file.
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(bitmap: Bitmap): File? {
        // Stays null when context is null, because both branches assign it only inside
        // context?.let.
        val file: File?

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            file = context?.let {
                // Nothing is inserted between the parts, so the directory string must supply both
                // slashes, e.g. "/storage/emulated/0" + "/D/" + "1700000000000" + ".jpg".
                val filePath = Environment.getExternalStorageDirectory().absolutePath + it.getString(SegmentationUiStrings.directory) + System.currentTimeMillis() + ".jpg"
                val imgFile = File(filePath)

                // Missing parent directories are created first, otherwise FileOutputStream throws
                // FileNotFoundException.
                imgFile.parentFile?.mkdirs()

                // compress writes the encoded JPEG straight into this stream; flush and close then
                // finish the file before it is returned.
                val stream = FileOutputStream(imgFile)
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                imgFile
            }
        } else {
            file = context?.let {
                //save image
                val values = ContentValues()
                // Only the display name carries the timestamp. MediaStore decides the stored
                // location, which is why the path is resolved after writing.
                val imageFileName = "${System.currentTimeMillis()}.jpg"
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageFileName)
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH places the image under the shared Pictures collection.
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // Because let is inline, each return null here exits saveBitmapToFile itself, not
                // just the lambda.
                val uri = it.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
                val fileOutputStream = it.contentResolver.openOutputStream(uri) ?: return null
                // Compression writes through the content resolver's stream into the newly inserted
                // MediaStore entry.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                // The Uri is resolved to a filesystem path so callers always receive a File, not a
                // content Uri.
                val filePath = MediaPathResolver.getPath(it, uri) ?: return null
                File(filePath)
            }
        }

        return file
    }


}
