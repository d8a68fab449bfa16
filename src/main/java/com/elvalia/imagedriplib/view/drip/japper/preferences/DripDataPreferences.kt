/*
 * Stores a list of string ids as one JSON array under a single key in a private SharedPreferences
 * file, using Gson to write and to read it back. All three methods share that one key, so a write
 * from setFetchedIds is what later reads from getFetchedIds and isFetchedBefore see.
 */
package com.elvalia.imagedriplib.view.drip.japper.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DripDataPreferences(appContext: Context) {

    private val dripDataPreferences: SharedPreferences
    private val gson = Gson()

    init {
        dripDataPreferences =
            appContext.getSharedPreferences(DRIP_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Returns an empty list when nothing is stored or when the stored text can't be parsed as a
     * list of strings.
     */
    fun getFetchedIds(): List<String> {

        val fetchedIdsListJson = dripDataPreferences.getString(KEY_FETCHED_IDS, null)
        if (fetchedIdsListJson != null) {
            return try {
                gson.fromJson(
                    fetchedIdsListJson,
                    object : TypeToken<List<String>>() {}.type
                )
            } catch (ex: Exception) {
                ArrayList()
            }
        }

        return ArrayList()
    }

    /**
     * This is true once any value has been written, including an empty list, because
     * setFetchedIds(emptyList()) stores the non-empty text "[]".
     */
    fun isFetchedBefore(): Boolean {
        val fetchedIdsListJson = dripDataPreferences.getString(KEY_FETCHED_IDS, null)
        return !fetchedIdsListJson.isNullOrEmpty()
    }

    fun setFetchedIds(ids: List<String>) {
        val fetchedIdsListJson = gson.toJson(ids)

        // apply writes to disk in the background, while later reads in this process see the new
        // value at once.
        dripDataPreferences.edit().putString(KEY_FETCHED_IDS, fetchedIdsListJson).apply()
    }

    companion object {
        private const val DRIP_PREFERENCES_NAME = "DRIP_PREFERENCES_NAME"
        private const val KEY_FETCHED_IDS = "KEY_FETCHED_IDS"
    }
}
