/*
 * Caches PNG copies of bitmaps under the app cache directory, naming each file by session id plus
 * magic id so that files from other sessions can be told apart. Construction starts a background
 * sweep that deletes files whose names lack the current session id. saveBitmapAsync writes the
 * file and records its path in memory. getCachedPath checks that record first, then falls back to
 * scanning the directory and fills the record on a hit.
 */
package app.cache3

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single
import app.strings.StringResources
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class MagicImageCache(context: Context, private val sessionId: Long) {

    private val cacheDir = context.cacheDir.toString() +
            context.getString(StringResources.directory) + SUBFOLDER
    /**
     * Maps each magic id to its file path, filled by saves and by directory lookups.
     */
    private val pathsById = hashMapOf<String, String>()

    init {
        scheduleCleanup()
    }

    fun saveBitmapAsync(magicId: String, bitmap: Bitmap?): Single<String> =
            Single.create { emitter ->
        if (bitmap == null || bitmap.isRecycled) {
            // A null or recycled bitmap yields an empty path rather than an error.
            emitter.onSuccess("")
        } else {
            val path = writePng(magicId, bitmap).apply {
                pathsById[magicId] = this
            }
            emitter.onSuccess(path)
        }
    }

    // Deletes cached files that belong to other sessions
    fun scheduleCleanup() {
        // The scan and deletes run on the io scheduler, off the calling thread.
        Completable.fromAction {
            File(cacheDir).listFiles()?.filter { file ->
                sessionId.toString() !in file.name
            }?.forEach { file ->
                file.delete()
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    fun getCachedPath(magicId: String): String? {
        if (magicId !in pathsById) {
            // On a miss, it takes the first file whose name contains session id, magic id and
            // extension. For example, session 42 and id "a" matches a name containing "42a.png".
            val cached = File(cacheDir).listFiles()?.firstOrNull { file ->
                sessionId.toString() + magicId + FILE_EXTENSION in file.name
            }
            cached?.let { file ->
                pathsById[magicId] = file.absolutePath
            }
        }
        return pathsById[magicId]
    }

    private fun writePng(magicId: String, bitmap: Bitmap) = ("$cacheDir$sessionId$magicId" +
            FILE_EXTENSION)
            .apply { File(this).parentFile?.mkdirs() }
            .let { path ->
                FileOutputStream(path).also { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                }
                path
            }

    companion object {
        private const val FILE_EXTENSION = ".png"
        private const val SUBFOLDER = "magic_cache/"
    }
}
