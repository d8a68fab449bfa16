/*
 * Stores a downloaded sketch as a file named by sketchId under the app cache directory, and
 * returns that file again from getCachedFile. saveStream copies an input stream to the file in
 * 4096-byte chunks and reports the path through a Single. Every failure is reported and turned
 * into an empty-string success instead of an error. Creating the cache starts a background cleanup
 * that deletes the other files in the directory, so only files whose names contain the current id
 * remain.
 */
package com.elvalia.imagesketchlib.sketchdownloader

import android.content.Context
import com.elvalia.imagesketchlib.R
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import app.error.reporting.ErrorReporter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class SketchFileCache(context: Context, private val sketchId: Long) {

    companion object {
        private const val bufferSize = 4096
    }

    /**
     * Built from the cache dir, a string resource and "sketch_cache/". The file path adds the
     * decimal sketchId, so id 42 gives ".../sketch_cache/42".
     */
    private val cacheDirectory =
        context.cacheDir.toString() + context.getString(R.string.directory) + "sketch_cache/"

    init {
        scheduleCleanup()
    }

    fun saveStream(stream: InputStream?): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            if (stream == null) {
                // A null stream is reported and mapped to "", so callers treat it like a write
                // failure.
                ErrorReporter.reportError(Throwable("input stream is null"))
                emitter.onSuccess("")
                return@create
            }

            val fullPath = cacheDirectory + sketchId
            val file = File(fullPath)
            val outputStream: FileOutputStream

            try {
                // Creates any missing directories first. Any failure here or while opening the
                // file ends with "".
                file.parentFile?.mkdirs()
                outputStream = FileOutputStream(fullPath)
            } catch (exception: Exception) {
                ErrorReporter.reportError(exception)
                emitter.onSuccess("")
                return@create
            }

            try {
                outputStream.use {
                    val dataBuffer = ByteArray(bufferSize)
                    var readCount: Int

                    // read returns -1 at the end of the stream. Each pass writes only the
                    // readCount bytes that were filled.
                    while (stream.read(dataBuffer).also { readCount = it } != -1) {
                        it.write(dataBuffer, 0, readCount)
                    }
                    it.flush()
                }
                outputStream.close()

                emitter.onSuccess(fullPath)
            } catch (exception: Exception) {
                ErrorReporter.reportError(exception)
                emitter.onSuccess("")
            }
        }
    }

    fun scheduleCleanup() {
        Completable.create {
            // listFiles returns null when the directory does not exist yet, and then nothing is
            // deleted.
            val filesList = File(cacheDirectory).listFiles()
            filesList?.forEach { file ->
                if (!file.name.contains(sketchId.toString())) {
                    file.delete()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Returns null when no file has been saved for this id.
     */
    fun getCachedFile(): File? {
        val file = File(cacheDirectory + sketchId)
        if (file.exists()) {
            return file
        }

        return null
    }
}
