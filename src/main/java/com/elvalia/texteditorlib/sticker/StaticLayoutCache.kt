/*
 * Process-wide cache of up to 50 built text layouts keyed by string, evicting the least recently
 * used.
 */
package com.elvalia.texteditorlib.sticker

import android.text.StaticLayout
import android.util.LruCache

object StaticLayoutCache {

    private val layoutCache = object : LruCache<String, StaticLayout>(50) {

        // Returning null makes a miss yield null rather than building a layout.
        override fun create(key: String): StaticLayout? {
            return null
        }

        // Each entry counts as 1, so the 50 limit is an entry count.
        override fun sizeOf(key: String, value: StaticLayout): Int {
            return 1
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: StaticLayout,
            newValue: StaticLayout?
        ) {
        }
    }

    fun getLayout(key: String): StaticLayout? = layoutCache[key]

    fun putLayout(key: String, staticLayout: StaticLayout) {
        layoutCache.put(key, staticLayout)
    }
}
