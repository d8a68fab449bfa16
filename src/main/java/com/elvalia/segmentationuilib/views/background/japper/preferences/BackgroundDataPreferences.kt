/*
 * Stores a list of fetched background ids as one JSON string in private SharedPreferences.
 * setFetchedIds writes the list, and getFetchedIds reads it back. isFetchedBefore only checks that
 * some non-empty string is stored under that key.
 */
package com.elvalia.segmentationuilib.views.background.japper.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.error.reporting.ErrorReporter

class BackgroundDataPreferences(appContext: Context) {

    companion object {
        private const val KEY_FETCHED_IDS = "KEY_FETCHED_IDS"

        private const val BACKGROUND_PREFERENCES_NAME = "BACKGROUND_PREFERENCES_NAME"
    }

    private val backgroundDataPreferences: SharedPreferences = appContext.getSharedPreferences(
        BACKGROUND_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    private val gson: Gson = Gson()

    fun getFetchedIds(): List<String> {
        // A missing key gives an empty list.
        val listString = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null) ?: return ArrayList()
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            // Gson returns null for the JSON text "null", so the elvis turns that into an empty
            // list; malformed JSON is caught below.
            gson.fromJson<List<String>>(listString, type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun isFetchedBefore(): Boolean {
        val listString = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null)
        // This is true for any stored non-empty string, even one that getFetchedIds cannot parse.
        return listString?.isNotEmpty() ?: false
    }

    fun setFetchedIds(ids: List<String>) {
        // An empty list never overwrites the stored ids, so earlier ids are kept.
        if (ids.isEmpty()) {
            return
        }

        try {
            val listString = gson.toJson(ids)
            backgroundDataPreferences.edit().putString(KEY_FETCHED_IDS, listString).apply()
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
