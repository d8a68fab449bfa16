/*
 * Holds the Firebase Analytics instance, setting up the default Firebase app from the given
 * context before fetching analytics for the application context.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import net.elvalia.analyticslib.eventbox.Reporter

internal class FirebaseAnalyticsProvider(
    context: Context,
    val reporter: Reporter.ReporterData.NoReporterData
) {

    val analytics: FirebaseAnalytics

    init {
        // Runs first so the default Firebase app exists before the analytics instance is
        // requested.
        FirebaseApp.initializeApp(context)
        analytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }
}
