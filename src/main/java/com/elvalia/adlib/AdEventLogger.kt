/*
 * Builds analytics bundles for ad events and hands them to EventBox under fixed event names. The
 * paid impression event combines the SDK's revenue figures with the saved interstitial interval
 * and the activity name recorded for that ad unit. The missed interstitial event records only a
 * page name and an interval.
 */
package com.elvalia.adlib

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdValue
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object AdEventLogger {

    /** The object itself, for callers that reach it as AdEventLogger.instance. */
    val instance: AdEventLogger get() = this

    fun logPaidImpression(
        context: Context,
        format: String,
        adUnitId: String,
        mediationName: String,
        adValue: AdValue
    ) {
        Bundle().apply {
            putString("format", format)
            putString("adunitid", adUnitId)
            putString("network", mediationName)
            putLong("valuemicros", adValue.valueMicros)
            putString("currency", adValue.currencyCode)
            putInt("precision", adValue.precisionType)
            // Converts micros to currency units, so 1500000 micros logs as 1.5.
            putDouble("value", (adValue.valueMicros / 1000000f).toDouble())
            putLong("inter_period", AdPreferences.getInterstitialIntervalSeconds(context))

            // The activity name comes from popActivityName for this unit, and a null or empty
            // result is logged as "unknown".
            val activityName = AdPreferences.popActivityName(adUnitId)
            putString("activity_name", activityName?.takeIf { it.isNotEmpty() } ?: "unknown")


            // Sending inside apply means this is the fully populated bundle.
            EventBox.send(
                EventRequest.EventRequestBuilder(
                    "paid_ad_impression"
                ).addBundle(this).build()
            )
        }
    }

    /**
     * Needs no Context, because every logged value comes from the arguments.
     */
    fun logMissedInterstitial(className: String, interval: Long) {
        Bundle().apply {
            putString("page", className)
            putLong("time_interval", interval)
            EventBox.send(
                EventRequest.EventRequestBuilder("missed_inter_impression")
                    .addBundle(this)
                    .build()
            )
        }
    }
}
