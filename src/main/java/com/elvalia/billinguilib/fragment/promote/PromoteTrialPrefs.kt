/*
 * Stores, in a private SharedPreferences file, when the promote was last shown and how many hours
 * must pass between showings; PromoteTrialViewModel reads both to gate the dialog.
 */
package com.elvalia.billinguilib.fragment.promote

import android.content.Context
import android.content.SharedPreferences

class PromoteTrialPrefs(private val context: Context) {

    companion object {
        private const val PREF_FILE_NAME = "promote_trial_remote_config"

        // Interval in hours
        private const val DEFAULT_SHOW_INTERVAL = 2

        private const val KEY_LAST_SEEN_TIME = "KEY_LAST_SEEN_TIME"
        private const val KEY_SHOW_INTERVAL = "KEY_SHOW_INTERVAL"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun updateLastSeenTime() {
        prefs.edit().putLong(KEY_LAST_SEEN_TIME, System.currentTimeMillis()).apply()
    }

    fun getLastSeenTime(): Long {
        // Returns 0 if never recorded, so the first elapsed check measures from the epoch.
        return prefs.getLong(KEY_LAST_SEEN_TIME, 0L)
    }

    fun setShowInterval(interval: Int) {
        prefs.edit().putInt(KEY_SHOW_INTERVAL, interval).apply()
    }

    fun getShowInterval(): Int {
        // Falls back to 2 hours until setShowInterval stores a value.
        return prefs.getInt(KEY_SHOW_INTERVAL, DEFAULT_SHOW_INTERVAL)
    }
}
