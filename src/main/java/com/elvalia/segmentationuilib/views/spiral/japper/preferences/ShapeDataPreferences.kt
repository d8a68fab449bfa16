/*
 * Stores a list of string ids in a private SharedPreferences file as one Gson-encoded JSON array
 * under a single key. setFetchedIds writes the array and getFetchedIds decodes it back, while
 * isFetchedBefore only checks that some non-empty string is stored, without parsing it.
 */
package com.elvalia.segmentationuilib.views.spiral.japper.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.error.reporting.ErrorReporter

internal class ShapeDataPreferences(appContext: Context) {

    companion object {
        private const val SHAPE_PREFERENCES_NAME = "SHAPE_PREFERENCES_NAME"
        private const val KEY_FETCHED_IDS = "KEY_FETCHED_IDS"
    }

    private val shapeDataPreferences: SharedPreferences =
        appContext.getSharedPreferences(SHAPE_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getFetchedIds(): List<String> {
        val json = shapeDataPreferences.getString(KEY_FETCHED_IDS, null)
        // A missing key and a string Gson cannot parse both give an empty list instead of an
        // error.
        return if (json == null) {
            arrayListOf()
        } else {
            try {
                gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            } catch (exception: Exception) {
                arrayListOf()
            }
        }
    }

    fun isFetchedBefore(): Boolean {
        val json = shapeDataPreferences.getString(KEY_FETCHED_IDS, null)
        return json.isNullOrEmpty().not()
    }

    fun setFetchedIds(ids: List<String>) {
        // An empty list is never written, so it cannot overwrite or clear ids saved earlier.
        if (ids.isEmpty()) {
            return
        }

        try {
            val json = gson.toJson(ids)
            shapeDataPreferences.edit().putString(KEY_FETCHED_IDS, json).apply()
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception)
        }
    }
}
