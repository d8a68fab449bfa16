/*
 * Sends two analytics events for effect items, clicked and applied, through a FirebaseAnalytics
 * instance obtained once in initialize. Until initialize succeeds the instance stays null, and
 * both log calls then do nothing.
 */
package com.elvalia.imagefxlib

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

internal object FirebaseAnalyticsHelper {

    private var analytics: FirebaseAnalytics? = null

    fun initialize(application: Application) {
        // runCatching turns a failing getInstance into null, so a failure disables logging instead
        // of throwing.
        analytics = runCatching { FirebaseAnalytics.getInstance(application.applicationContext) }
            .getOrNull()
    }

    fun logItemClicked(imageFxId: String?) {
        analytics?.logEvent("light_fx_item_clicked", Bundle().apply {
            putString("item_id", imageFxId ?: "none")
        })
    }

    fun logItemApplied(imageFxId: String?, blendMode: String?) {
        analytics?.logEvent("light_fx_item_applied", Bundle().apply {
            putString("item_id", imageFxId ?: "none")
            putString("blend_mode", blendMode)
        })
    }
}
