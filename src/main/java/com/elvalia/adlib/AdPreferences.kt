/*
 * Process-wide ad state kept in memory: activity names per ad unit, the time of the last ad and
 * the system-dialog flag. It also reads the interval and the rewarded floor from default shared
 * preferences.
 */
package com.elvalia.adlib

import android.content.Context
import android.preference.PreferenceManager
import app.strings.ConnectivityUtils

object AdPreferences {

    /** The object itself, for callers that reach it as AdPreferences.instance. */
    val instance: AdPreferences get() = this

    fun putActivityName(adUnitId: String, activityName: String) {
        activityNameByAdUnit[adUnitId] = activityName
    }

    /**
     * A later put for the same ad unit overwrites the earlier name, and pop removes it, so each
     * name is returned at most once.
     */
    private val activityNameByAdUnit = HashMap<String, String>()

    fun popActivityName(adUnitId: String): String? {
        return activityNameByAdUnit.remove(adUnitId)
    }

    var lastAdTime: Long = 0
    var systemDialogAppeared: Boolean = false

    /**
     * Returns 5 when the key has never been written. The caller raises anything below 1 to 1.
     */
    fun getInterstitialIntervalSeconds(context: Context): Long {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getLong("inter_inter", 5L)
    }

    fun getRewardedInterFloor(context: Context): Long {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getLong("rewarded_inter_floor", 5000L)
    }

    fun shouldSkipAds(context: Context): Boolean {
        return ConnectivityUtils.isAdFree(context)
    }

}
