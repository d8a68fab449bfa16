/*
 * Holds CachedData in memory by key in an LRU cache capped at one eighth of the maximum heap,
 * measured in kilobytes.
 */
package cache

import android.util.LruCache
import com.elvalia.photoeditorlib.history.data.CachedData

object MemoryCache {

    private val cache: LruCache<String, CachedData> = run {
        // Example: a 256 MB heap gives 268435456 / 8192 = 32768 KB.
        val maxMemory = (Runtime.getRuntime().maxMemory() / (8 * 1024)).toInt()
        object : LruCache<String, CachedData>(maxMemory) {
            override fun sizeOf(key: String, cachedData: CachedData): Int {
                // The added 1 makes even a bitmap-less entry cost one unit.
                return (cachedData.bitmap?.allocationByteCount ?: 0) / 1024 + 1
            }
        }
    }

    fun evictAll() {
        if (cache.size() > 0) cache.evictAll()
    }

    fun put(key: String, cachedData: CachedData) {
        cache.put(key, cachedData)
    }

    fun get(key: String): CachedData? = cache[key]

    fun remove(key: String) {
        cache.remove(key)
    }
}
