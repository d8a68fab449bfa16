/*
 * On construction, seeds Firebase Remote Config with the interval values already saved in
 * preferences, then fetches and activates the remote values. On success it caches the raw
 * "ad_config_v6" JSON string, parses it into an AdConfig and saves both interval values. The
 * onComplete callback runs once per fetch in every case. It receives null when the fetch fails,
 * when the string is blank or when the JSON does not parse.
 */
package com.elvalia.adlib

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.elvalia.adlib.model.AdConfig
import java.util.TreeMap

class AdConfigLoader(
    context: Context,
    onComplete: (AdConfig?) -> Unit
) {
    init {
        // These defaults are the fallbacks for keys absent remotely, so the getLong calls below
        // return the previously saved figures for any key the remote side omits.
        val defaultValues = TreeMap<String, Any>()
        defaultValues["inter_period"] = AdPreferences.getInterstitialIntervalSeconds(context)
        defaultValues["rewarded_inter_floor"] = AdPreferences.getRewardedInterFloor(context)

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setDefaultsAsync(defaultValues)

        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                var adConfig: AdConfig? = null

                // On a failed fetch nothing is read or stored, and the callback gets null.
                if (task.isSuccessful) {
                    val adConfigString = firebaseRemoteConfig.getString("ad_config_v6")
                    // A blank string leaves the cache untouched and adConfig null, but the
                    // intervals are still saved below.
                    if (adConfigString.isNotBlank()) {
                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                        sharedPreferences.edit { putString("ad_config_v6", adConfigString) }
                        // The string is cached before parsing, and malformed JSON becomes null
                        // instead of throwing out of the listener.
                        adConfig = runCatching { Gson().fromJson(adConfigString, AdConfig::class.java) }.getOrNull()
                    }

                    saveIntervals(
                        context = context,
                        interPeriod = firebaseRemoteConfig.getLong("inter_period"),
                        rewardedInterFloor = firebaseRemoteConfig.getLong("rewarded_inter_floor")
                    )
                }

                onComplete(adConfig)
            }
    }

    /**
     * Writes both values in one apply-mode edit, so they are stored together without blocking the
     * caller.
     */
    fun saveIntervals(context: Context, interPeriod: Long, rewardedInterFloor: Long) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit {
            putLong("inter_inter", interPeriod)
            putLong("rewarded_inter_floor", rewardedInterFloor)
        }
    }
}
