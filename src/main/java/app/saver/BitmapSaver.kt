/*
 * Writes a bitmap into the app's cache directory as JPEG or PNG and reports the result as a cold
 * RxJava stream of Resource items. saveBitmap wraps emitSaveResult in Observable.create, so
 * nothing is written until subscription. emitSaveResult rejects null and recycled bitmaps, then
 * calls writeBitmapToFile on this saver. That method builds a timestamped path, creates its
 * folder, compresses the bitmap and returns the path. The success item carries the compressed
 * bitmap together with that path.
 */
package app.saver

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.StringResourceIds
import com.elvalia.imagedriplib.saver.ImageFileExtension
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaver(context: Context) {

  /**
   * Holds the application context, so the saver never keeps a caller's Activity alive.
   */
  private val appContext = context.applicationContext

  /**
   * Nothing runs until subscription, and each subscription writes a new file named by its own
   * timestamp.
   */
  fun saveBitmap(
    fileSaveBitmap: Bitmap?,
    imageFileExtension: ImageFileExtension
  ): Observable<Resource<BitmapSaveResult>> {
    return Observable.create {
      // The saver passes itself as fileSaver, so the write always uses this instance's application
      // context.
      emitSaveResult(fileSaveBitmap, this, imageFileExtension, it)
    }
  }

  /**
   * Passes Resource.loading first, then exactly one error or success Resource, then calls onComplete on
   * every path.
   */
  private fun emitSaveResult(
    filterBitmap: Bitmap?,
    fileSaver: BitmapSaver,
    imageFileExtension: ImageFileExtension,
    observer: ObservableEmitter<Resource<BitmapSaveResult>>
  ) {

    observer.onNext(Resource.loading(null))

    if (filterBitmap == null) {
      observer.onNext(
        Resource.error(
          data = null,
          error = IllegalArgumentException("Can not save bitmap. Bitmap is null.")
        )
      )
      observer.onComplete()
      return
    }

    // A recycled bitmap cannot be compressed, so it is rejected before any file is created.
    if (filterBitmap.isRecycled) {
      observer.onNext(
        Resource.error(
          data = null,
          error = IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")
        )
      )
      observer.onComplete()
      return
    }

    //try to write exported bitmap to file
    try {
      val filePath = fileSaver.writeBitmapToFile(
        fileSaveBitmap = filterBitmap,
        extension = imageFileExtension
      )

      // The success item holds the bitmap that was compressed together with the exact path string
      // written.
      observer.onNext(
        Resource.success(
          BitmapSaveResult(
            savedBitmap = filterBitmap,
            savedPath = filePath
          )
        )
      )
      observer.onComplete()
    } catch (exception: Exception) {
      // Any failure, including IOException from the write, becomes an IllegalArgumentException; a
      // null message adds nothing.
      observer.onNext(
        Resource.error(
          data = null,
          error = IllegalArgumentException(
            "Error occured while saving drip bitmap to file.." +
                (exception.message ?: "")
          )
        )
      )
      observer.onComplete()
    }
  }

  @Throws(IOException::class)
  fun writeBitmapToFile(
    fileSaveBitmap: Bitmap,
    extension: ImageFileExtension
  ): String {
    // The millisecond time names the file, so two saves in the same millisecond with one extension
    // share a path.
    val time = System.currentTimeMillis().toString()
    // Plain string joining: the directory string must supply the separators around it.
    val dripFilePathName =
      appContext.cacheDir.toString() +
          appContext.getString(StringResourceIds.directory) +
          time + extension.extensionName

    val dripFile = File(dripFilePathName)
    // The cache directory path is absolute, so the built path always has a parent folder for
    // mkdirs to create.
    val dripFolderLocation = dripFile.parentFile
    // The mkdirs result is ignored; a missing folder surfaces as an IOException from
    // FileOutputStream.
    dripFolderLocation?.mkdirs()

    // Opening by path creates the file or truncates an existing one, so a second save in the same
    // millisecond with the same extension overwrites the first.
    val out = FileOutputStream(dripFilePathName)
    // JPEG uses quality 90; PNG is lossless, so its 100 changes nothing.
    if (extension == ImageFileExtension.JPG) {
      fileSaveBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
    } else {
      fileSaveBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
    out.flush()
    out.close()

    // Returned as a path string rather than a File; emitSaveResult puts it into the success item
    // unchanged.
    return dripFilePathName
  }
}
