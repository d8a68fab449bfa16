/*
 * Defines what callers can ask of the ad layer: show app-open, interstitial and rewarded
 * interstitial ads, get a banner controller and a native-ad flow, start loading, and check
 * readiness. The nested builder is the only way shown here to create the AdControllerImpl
 * implementation.
 */
package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.elvalia.adlib.formats.banner.controller.BannerController
import com.elvalia.adlib.formats.nativead.AdPresence
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.adlib.model.AdLoadType
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import app.ads.config.AdModeConfig
import kotlinx.coroutines.flow.Flow

interface AdController {

    /**
     * The three mode fields start from the AdModeConfig values, can be reassigned before build,
     * and are read only when build runs.
     */
    class AdControllerBuilder(val app: Application) {

        var appOpenMode: AdAppOpenMode = AdModeConfig.appOpenMode
        var interstitialMode: AdInterstitialMode = AdModeConfig.interstitialMode
        var rewardedInterstitialMode: AdRewardedInterstitialMode = AdModeConfig.rewardedInterstitialMode

        /**
         * Each call creates a new, separate controller, and that controller registers its own
         * lifecycle observer on the application.
         */
        fun build(adLoadType: AdLoadType): AdController {
            return AdControllerImpl(
                app, adLoadType,
                appOpenMode,
                interstitialMode,
                rewardedInterstitialMode
            )
        }
    }

    fun showInterstitialAd(activity: Activity, callback: FullScreenContentCallback?)

    fun showAppOpenAd(activity: Activity)

    fun showRewardedInterstitialAd(
        activity: Activity,
        callback: FullScreenContentCallback?,
        rewardListener: OnUserEarnedRewardListener
    )

    fun getBannerController(): BannerController

    fun initialize()

    fun getNativeAdFlow(): Flow<AdPresence>

    fun isAdReady(): Boolean
}
