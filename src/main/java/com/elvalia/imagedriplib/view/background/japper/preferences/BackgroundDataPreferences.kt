/*
 * Stores the ids of fetched backgrounds as one JSON string in a private SharedPreferences file.
 * setFetchedIds writes the string with Gson and getFetchedIds parses it back. isFetchedBefore only
 * checks that the string exists and is not empty, without parsing it.
 */
package com.elvalia.imagedriplib.view.background.japper.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class BackgroundDataPreferences(appContext: Context) {

    companion object {
        private const val BACKGROUND_PREFERENCES_NAME = "BACKGROUND_PREFERENCES_NAME"
        private const val KEY_FETCHED_IDS = "KEY_FETCHED_IDS"
    }

    private val backgroundDataPreferences: SharedPreferences =
        appContext.getSharedPreferences(BACKGROUND_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getFetchedIds(): List<String> {
        val json = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null)
        json?.let {
            try {
                val type = object : TypeToken<List<String>>() {}.type
                // A missing key skips this block, and a failed parse is caught below; both cases
                // reach the empty-list return.
                return gson.fromJson(json, type)
            } catch (ignore: Exception) {
                // Unreadable stored value: fall back to an empty list
            }
        }
        return ArrayList()
    }

    /**
     * Gson stores an empty list as "[]", which is not empty, so after setFetchedIds(emptyList())
     * this returns true.
     */
    fun isFetchedBefore() = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null)
        .isNullOrEmpty().not()

    fun setFetchedIds(ids: List<String>) {
        gson.toJson(ids).let {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            backgroundDataPreferences.edit().putString(KEY_FETCHED_IDS, it).apply()
        }
    }

}
