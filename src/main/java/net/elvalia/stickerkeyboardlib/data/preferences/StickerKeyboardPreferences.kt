/*
 * Persists sticker-library state in one private SharedPreferences file: a single service update
 * time, plus an update time and a seen flag for each collection, each keyed by a prefix followed
 * by the collection id. Every write opens an editor and ends with apply(), which updates the
 * in-memory values at once and writes to disk in the background, so a read right after a write
 * already sees the new value. Keys that are absent read as 0 or false.
 */
package net.elvalia.stickerkeyboardlib.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * StickerKeyboardPreferences helps for sticker library module to store data to shared preferences such as;
 * - Service update time
 * - Collection's version(update time)
 * - Whether a new collection has been seen
 */

class StickerKeyboardPreferences(context: Context) {

    //application context
    private val appContext: Context = context.applicationContext

    ///shared preference
    private val sharedPref: SharedPreferences = appContext.getSharedPreferences("${PREFERENCES_NAME}net.elvalia.stickerkeyboardlib", Context.MODE_PRIVATE)

    /**
     * Reads 0 until a value is stored, and again after clearServiceUpdateTime removes the key.
     */
    var serviceUpdateTime: Long
        get() = sharedPref.getLong(KEY_SERVICE_UPDATE_TIME, 0)
        set(value) {
            with(sharedPref.edit()) {
                putLong(KEY_SERVICE_UPDATE_TIME, value)
                apply()
            }
        }

    fun setCollectionUpdateTime(collectionId: Int, updateTime: Long) {
        with(sharedPref.edit()) {
            // Collection 7 is stored under "KEY_COLLECTION_7"; the seen flag uses a different
            // prefix, so the two values never share a key.
            putLong("$KEY_COLLECTION_UPDATE_TIME_PREFIX$collectionId", updateTime)
            apply()
        }
    }

    fun getCollectionUpdateTime(collectionId: Int): Long {
        return sharedPref.getLong("$KEY_COLLECTION_UPDATE_TIME_PREFIX$collectionId", 0)
    }

    fun isNewCollectionSeen(collectionId: Int): Boolean {
        return sharedPref.getBoolean("$KEY_COLLECTION_SEEN_PREFIX$collectionId", false)
    }

    /**
     * Flags are only ever set to true here; clearAllData is the only call in this class that
     * removes them.
     */
    fun setNewCollectionSeen(collectionId: Int) {
        with(sharedPref.edit()) {
            putBoolean("$KEY_COLLECTION_SEEN_PREFIX$collectionId", true)
            apply()
        }
    }

    fun clearServiceUpdateTime() {
        with(sharedPref.edit()) {
            remove(KEY_SERVICE_UPDATE_TIME)
            apply()
        }
    }

    fun clearCollectionUpdateTime(collectionId: Int) {
        with(sharedPref.edit()) {
            remove("$KEY_COLLECTION_UPDATE_TIME_PREFIX$collectionId")
            apply()
        }
    }

    fun clearAllData() {
        with(sharedPref.edit()) {
            clear()
            apply()
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "StickerKetboardPreferences"
        private const val KEY_SERVICE_UPDATE_TIME = "KEY_SERVICE_UPDATE_TIME"
        private const val KEY_COLLECTION_UPDATE_TIME_PREFIX = "KEY_COLLECTION_"
        private const val KEY_COLLECTION_SEEN_PREFIX = "KEY_SEEN_COLLECTION_"
    }
}
