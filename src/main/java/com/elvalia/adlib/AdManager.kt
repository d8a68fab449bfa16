package com.elvalia.adlib

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.elvalia.adlib.formats.banner.controller.BannerController
import com.elvalia.adlib.formats.nativead.AdPresence
import kotlinx.coroutines.flow.Flow

/**
 * Holds one process-wide controller. The getters throw if setAdController has not been called; the
 * show and initialize calls do nothing in that case.
 */
object AdManager {

    private var adController: AdController? = null

    /** The object itself, for callers that reach it as AdManager.instance. */
    val instance: AdManager get() = this

    fun getBannerController(): BannerController {
         return adController!!.getBannerController()
    }

    val nativeAdFlow: Flow<AdPresence>
        get() = adController!!.getNativeAdFlow()


    fun isAdReady(): Boolean {
        return adController!!.isAdReady()
    }

    fun initialize() {
        adController?.initialize()
    }

    /**
     * The first controller set wins; later calls are ignored.
     */
    fun setAdController(adController: AdController) {
        if (this.adController != null) return
        this.adController = adController
    }

    /**
     * Shows a ready app-open ad, under the same rules as the one shown when the app comes back.
     */
    fun showAppOpenAd(activity: Activity) {
        adController?.showAppOpenAd(activity)
    }

    /**
     * Simplified interstitial ad call.
     * For rewarded interstitial ads use [showRewardedInterstitialAd].
     *
     * @param callback nullable FullScreenContentCallback
     */
    fun showInterstitialAd(
        activity: Activity,
        callback: FullScreenContentCallback? = null
    ) {
        adController?.showInterstitialAd(activity, callback)
    }

    /**
     * Pass [FullScreenContentCallback] to notify the user when the ad dismissed or cannot to be shown.
     *
     * Pass [OnUserEarnedRewardListener] to perform given action by user completes an ad view.
     */
    fun showRewardedInterstitialAd(
        activity: Activity,
        callback: FullScreenContentCallback?,
        rewardListener: OnUserEarnedRewardListener
    ) {
        adController?.showRewardedInterstitialAd(
            activity,
            callback,
            rewardListener
        )
    }
}
