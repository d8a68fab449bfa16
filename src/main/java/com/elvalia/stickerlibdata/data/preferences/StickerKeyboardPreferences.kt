/*
 * Persists sticker keyboard bookkeeping in one private SharedPreferences file: a service update
 * time, a market service update time, and per-collection update times and seen flags. Each setter
 * opens an editor, changes one key and calls apply(), so getters see the new value at once while
 * the disk write finishes later. Getters fall back to 0L or false for keys never written or
 * already removed, so a caller cannot tell an absent time from a stored zero.
 */
package com.elvalia.stickerlibdata.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.elvalia.stickerlibdata.BuildConfig

class StickerKeyboardPreferences(context: Context) {


    //region Constants


    private companion object {

        //preferences name
        const val PREFERENCES_NAME = "StickerKetboardPreferences"

        //keys
        const val KEY_SERVICE_UPDATE_TIME = "KEY_SERVICE_UPDATE_TIME"
        /**
         * Per-collection keys append the id in decimal. For example, id 42 gives KEY_COLLECTION_42
         * for the time and KEY_SEEN_COLLECTION_42 for the seen flag, and the two prefixes never
         * yield the same key.
         */
        const val KEY_COLLECTION_UPDATE_TIME_PREFIX = "KEY_COLLECTION_"
        const val KEY_COLLECTION_SEEN_PREFIX = "KEY_SEEN_COLLECTION_"

        const val KEY_MARKET_SERVICE_UPDATE_TIME =
            "KEY_MARKET_SERVICE_UPDATE_TIME"

    }


    //endregion


    //region Vars


    private val appContext = context.applicationContext

    private val sharedPref =
        appContext.getSharedPreferences(PREFERENCES_NAME + BuildConfig.APPLICATION_ID, Context.MODE_PRIVATE)


    //endregion


    //region Public Methods


    fun clearAllData() {
        val editor = sharedPref.edit()
        // Removes every key, seen flags included, so afterwards every collection reads as unseen
        // with a zero update time.
        editor.clear()
        editor.apply()
    }

    fun setServiceUpdateTime(updateTime: Long) {
        val editor = sharedPref.edit()
        editor.putLong(KEY_SERVICE_UPDATE_TIME, updateTime)
        editor.apply()
    }

    fun getServiceUpdateTime(): Long {
        return sharedPref.getLong(KEY_SERVICE_UPDATE_TIME, 0L)
    }

    fun setCollectionUpdateTime(collectionId: Int, updateTime: Long) {
        val editor = sharedPref.edit()
        editor.putLong(KEY_COLLECTION_UPDATE_TIME_PREFIX + collectionId, updateTime)
        editor.apply()
    }

    fun getCollectionUpdateTime(collectionId: Int): Long {
        return sharedPref.getLong(KEY_COLLECTION_UPDATE_TIME_PREFIX + collectionId, 0L)
    }

    fun setNewCollectionSeen(collectionId: Int) {
        val editor = sharedPref.edit()
        editor.putBoolean(KEY_COLLECTION_SEEN_PREFIX + collectionId, true)
        editor.apply()
    }

    fun isNewCollectionSeen(collectionId: Int): Boolean {
        return sharedPref.getBoolean(KEY_COLLECTION_SEEN_PREFIX + collectionId, false)
    }

    fun clearServiceUpdateTime() {
        val editor = sharedPref.edit()
        editor.remove(KEY_SERVICE_UPDATE_TIME)
        editor.apply()
    }

    fun clearCollectionUpdateTime(collectionId: Int) {
        val editor = sharedPref.edit()
        // Only the time is removed; the collection's seen flag stays set.
        editor.remove(KEY_COLLECTION_UPDATE_TIME_PREFIX + collectionId)
        editor.apply()
    }

    fun setMarketServiceUpdateTime(marketServiceUpdateTime: Long) {
        val editor = sharedPref.edit()
        editor.putLong(KEY_MARKET_SERVICE_UPDATE_TIME, marketServiceUpdateTime)
        editor.apply()
    }

    fun getMarketServiceUpdateTime(): Long {
        return sharedPref.getLong(KEY_MARKET_SERVICE_UPDATE_TIME, 0L)
    }


    //endregion


}
