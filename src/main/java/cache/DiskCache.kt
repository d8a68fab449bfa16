/*
 * Keeps bitmaps as JPEG files named "cache_" plus their key in a "historymanager" folder under the
 * app's cache directory, and tracks key-to-path pairs in an access-ordered map. init must run
 * before any other call, because mCacheDir is lateinit; init also wipes any leftover cache files.
 * save writes a file, records its path and then trims the cache toward 32 entries, evicting least
 * recently used keys and notifying the evict listener. getBitmap reads through the map first and
 * falls back to the path built from the key; an unreadable file gets removed. cacheSize mirrors
 * the map's size after each put and each mapped remove.
 */
package cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elvalia.photoeditorlib.history.data.CachedData
import app.error.reporting.ErrorReporter
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.util.Collections
import java.util.LinkedHashMap

object DiskCache {

    private lateinit var mCacheDir: File
    private val cacheFileFilter: FilenameFilter = FilenameFilter { _, filename ->
        filename.startsWith("cache_")
    }

    /**
     * The third constructor argument true makes iteration follow access order, so every get moves
     * a key to the end and the first entry is the least recently used one, which trim depends on.
     * The synchronized wrapper guards single calls only; getBitmap and save also hold its lock
     * around their compound steps.
     */
    private val bitmapKeyBitmapPathMap = Collections.synchronizedMap(LinkedHashMap<String, String>(16, 0.75f, true))

    /**
     * Reset to zero by clearAll and set from the map size by putPath and by remove when the key
     * was mapped.
     */
    var cacheSize: Int = 0

    private var evictListener: ((String) -> Unit)? = null

    /**
     * Sets up the cache directory and clears any cache files left in it.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun init(context: Context) {

        // The directory is resolved only once, so later init calls reuse it but still clear it.
        if (!this::mCacheDir.isInitialized) {
            val cachePath: String? = try {
                // Uses the external cache directory when it is present; a null result, or any
                // exception, falls back to internal storage.
                context.externalCacheDir?.path ?: context.cacheDir.path
            } catch (exception: Exception) {
                context.cacheDir.path
            }
            mCacheDir = File(cachePath + File.separator + "historymanager")
        }

        if (!mCacheDir.exists()) {
            mCacheDir.mkdir()
        }

        // Deletes only names starting with "cache_", so other files in the folder survive.
        clearAll()
    }

    /**
     * Clears all caches inside the disk cache.
     */
    @Suppress("TooGenericExceptionCaught")
    fun clearAll() {
        // If init has not run, reading mCacheDir throws before the map is cleared; the exception
        // is only reported.
        try {
            deleteCacheFiles(mCacheDir)
            bitmapKeyBitmapPathMap.clear()
            cacheSize = 0
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception)
        }
    }

    /**
     * Deletes cache files inside the given directory.
     */
    private fun deleteCacheFiles(file: File) {
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // deleted; failed deletes are ignored.
        val cacheFiles = file.listFiles(cacheFileFilter)
        cacheFiles?.let {
            cacheFiles.forEach {
                it.delete()
            }
        }
    }

    /**
     * Remove bitmap cache after given bitmap key.
     */
    @Suppress("TooGenericExceptionCaught")
    fun remove(bitmapKey: String, notifyListener: Boolean = false) {
        try {
            val bitmapPath = bitmapKeyBitmapPathMap[bitmapKey]

            // For an unmapped key, the file at the path buildCachePath gives for that key is
            // deleted instead, and cacheSize is left unchanged.
            if (bitmapPath != null) {
                File(bitmapPath).delete()
                bitmapKeyBitmapPathMap.remove(bitmapKey)
                cacheSize = bitmapKeyBitmapPathMap.size
            } else {
                File(buildCachePath(mCacheDir, bitmapKey)).delete()
            }
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception)
        } finally {
            // Runs in finally, so the listener hears about the key even if the key was never
            // mapped or the delete threw.
            if (notifyListener) {
                evictListener?.invoke(bitmapKey)
            }
        }
    }

    /**
     * Removes at most 4 least recently used items while the cache holds more than 32.
     */
    private fun trim() {
        val targetCount = 32
        val maxItemToClear = 4
        var index = 0
        // Each remove lowers cacheSize by one. Example: at 38 entries four are removed, leaving
        // 34; at 34, two are removed, leaving 32; at 32 or fewer, nothing is removed.
        while (index < maxItemToClear && cacheSize > targetCount) {
            val key = bitmapKeyBitmapPathMap.entries.iterator().next().key
            remove(key, true)
            index++
        }

        if (index > 0)
            // Reported as a Throwable that is never thrown, once per trim that removed anything.
            ErrorReporter.instance.reportError(Throwable("DiskCache full capacity, removedItemCount : $index"))
    }

    /**
     * Returns bitmap from cache directory.
     * If bitmap can not load from cache, also it deletes
     * cache connected with given bitmapKey.
     */
    @Suppress("TooGenericExceptionCaught")
    fun getBitmap(bitmapKey: String): Bitmap? {
        var snapshot: Bitmap? = null

        // Reading the map under its lock also marks the key as recently used. decodeFile yields
        // null for a missing or undecodable file, which leads to the fallback below.
        synchronized(bitmapKeyBitmapPathMap) {
            try {
                val bitmapSource = bitmapKeyBitmapPathMap[bitmapKey]
                snapshot = if (bitmapSource != null) {
                    BitmapFactory.decodeFile(bitmapSource)
                } else {
                    null
                }

                snapshot = snapshot ?: loadBitmapFromFile(bitmapKey)
            } catch (exception: Exception) {
                ErrorReporter.instance.reportError(exception)
                // Drops the map entry only; the file on disk is left in place.
                bitmapKeyBitmapPathMap.remove(bitmapKey)
            }
        }

        return snapshot
    }

    /**
     * This method load bitmap with given bitmap key.
     */
    private fun loadBitmapFromFile(bitmapKey: String): Bitmap? {
        val path: String = buildCachePath(mCacheDir, bitmapKey)
        // remove is called without notifyListener, so the direct invoke below makes the listener
        // fire exactly once.
        return BitmapFactory.decodeFile(path).also {
            if (it == null) {
                remove(bitmapKey)
                evictListener?.invoke(bitmapKey)
            }
        }
    }

    /**
     * Build bitmap cache path.
     */
    private fun buildCachePath(dir: File, bitmapKey: String): String {
        // Example: key "abc" gives "<dir>/cache_abc", which matches cacheFileFilter, so clearAll
        // deletes it.
        return dir.absolutePath + File.separator + "cache_" + bitmapKey
    }

    /**
     * Saves bitmap to directory.
     */
    @Suppress("TooGenericExceptionCaught")
    fun save(data: CachedData): Boolean {
        synchronized(bitmapKeyBitmapPathMap) {
            // A key that is already mapped returns false at once, with no write and no trim.
            if (bitmapKeyBitmapPathMap[data.cachedInfo.bitmapKey] == null) {
                try {
                    val bitmapDataPath: String = buildCachePath(mCacheDir, data.cachedInfo.bitmapKey)

                    // A null bitmap throws here and takes the catch path, which reports it and
                    // removes the key with notification.
                    if (compressToFile(data.bitmap!!, bitmapDataPath)) {
                        putPath(data.cachedInfo.bitmapKey, bitmapDataPath)
                        return true
                    }
                } catch (exception: Exception) {
                    ErrorReporter.instance.reportError(exception)
                    remove(data.cachedInfo.bitmapKey, true)
                    return false
                } finally {
                    // finally runs even after the return statements, so every new-key save trims
                    // while still holding the lock.
                    trim()
                }
                // Reached when compression reported failure; no map entry is added.
                return false
            }
        }
        return false
    }

    private fun putPath(bitmapKey: String, bitmapPath: String) {
        bitmapKeyBitmapPathMap[bitmapKey] = bitmapPath
        cacheSize = bitmapKeyBitmapPathMap.size
    }

    /**
     * Set listener to DiskCache for when a cached item is evicted.
     */
    fun setEvictListener(evictListener: ((String) -> Unit)?) {
        this.evictListener = evictListener
    }

    /**
     * Compresses given bitmap to path.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun compressToFile(bitmap: Bitmap, bitmapPath: String): Boolean {
        return try {
            // Writes through an 8 KB buffer at JPEG quality 90. use closes the stream, and
            // compress's own Boolean becomes the result.
            BufferedOutputStream(FileOutputStream(bitmapPath), 8 * 1024).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception)
            false
        }
    }
}
