// Stand-in for Firebase Analytics (firebase-analytics is not served): nothing leaves the process.
// Each logged event is written to the log under the tag "FA", as the real SDK does in debug mode.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.v("FA", "Logging event: name=$name, params=$params")
    }

    /**
     * Ignored here; the real SDK attaches the id to later events.
     */
    fun setUserId(id: String?) {
    }

    fun setUserProperty(name: String, value: String?) {
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
