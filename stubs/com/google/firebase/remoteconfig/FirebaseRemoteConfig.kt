// Stand-in for Firebase Remote Config (firebase-config is not served): there is no server, so a
// fetch completes unsuccessfully and every key answers its default ("" when none is set).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {

    fun fetchAndActivate(): Task<Boolean> = Task.failed(IllegalStateException("no remote config server"))

    fun getString(key: String): String = ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
