// Stand-in for Firebase Remote Config (firebase-config is not served): there is no server, so a
// fetch completes unsuccessfully and every key answers its default ("" / 0 when none is set).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, Any>()

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults.putAll(defaults)
    }

    // Defaults from an XML resource: none is shipped, so its keys answer "" / 0.
    fun setDefaultsAsync(resourceId: Int) {
    }

    fun fetchAndActivate(): Task<Boolean> = Task.failed(IllegalStateException("no remote config server"))

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    /**
     * A default given as a numeric string gives 0 here; the real getLong parses it.
     */
    fun getLong(key: String): Long = (defaults[key] as? Number)?.toLong() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
