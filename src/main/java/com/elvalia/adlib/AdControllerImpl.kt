/*
 * Builds one ad manager per format and picks each one's config or controller class from
 * adLoadType, creating each manager lazily on first use. Construction registers a lifecycle
 * observer, so returning to the foreground calls showAppOpenAd. initialize starts the SDK and the
 * first loads, then copies remotely loaded settings into the shared adConfig. The show methods
 * share gates kept in AdPreferences: the one-shot system-dialog flag, the ad-free check and a
 * minimum interval since lastAdTime. Revenue events from interstitial, app-open, native and banner
 * ads all go to the rewarded manager's reloadOnHighValue.
 */
package com.elvalia.adlib

import android.app.Activity
import android.app.Application
import ads.appopen.AppOpenAdManager
import app.ads.AppOpenAdIds
import app.ads.DefaultAppOpenBiddingConfig
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.elvalia.adlib.formats.banner.controller.AdValueBannerController
import com.elvalia.adlib.formats.banner.controller.BannerController
import com.elvalia.adlib.formats.banner.controller.GroupedBannerController
import com.elvalia.adlib.formats.nativead.AdPresence
import com.elvalia.adlib.formats.nativead.NativeAdPreLoader
import com.elvalia.adlib.formats.nativead.controller.NativeAdValueController
import com.elvalia.adlib.formats.nativead.controller.WaterfallNativeController
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdInterstitialMode
import com.elvalia.adlib.model.AdLoadType
import com.elvalia.adlib.model.AdRewardedInterstitialMode
import app.error.reporting.ErrorReporter
import ads.interstitial.InterstitialAdManager
import interstitialconfig.BiddingAdCallback
import interstitialconfig.WaterfallAdCallback
import kotlinx.coroutines.flow.Flow
import ads.rewardedinterstitial.RewardedInterstitialAdManager
import velmetro.FallbackAdConfig
import velmetro.RewardInterAdConfig

class AdControllerImpl(
     val application: Application,
     val adLoadType: AdLoadType,
     appOpenMode: AdAppOpenMode,
     interstitialMode: AdInterstitialMode,
     rewardedInterOpenMode: AdRewardedInterstitialMode
) : AdController {

    /**
     * A single mutable object handed to every manager that takes it; initialize later overwrites
     * its mode fields in place, and the gates in showInterstitialAd read them.
     */
    private val adConfig = AdConfig().apply {
        this.interstitialMode = interstitialMode.value
        this.rewardedInterstitialMode = rewardedInterOpenMode.value
        this.appOpenMode = appOpenMode.value
    }

    /**
     * Resolves adRewardedInterstitial only when invoked, so the first paid event creates that
     * manager if it does not exist yet.
     */
    private val onPaidEventListener = { adValue: AdValue ->
        adRewardedInterstitial.reloadOnHighValue(adValue)
    }

    /**
     * Lazy, so the manager and its callback class are created on first access, in initialize or a
     * show call, not in the constructor.
     */
    private val adInterstitial: InterstitialAdManager by lazy {
        val adCallback = when (adLoadType) {
            AdLoadType.BIDDING -> BiddingAdCallback()
            AdLoadType.WATERFALL -> WaterfallAdCallback()
        }
        InterstitialAdManager(
            application,
            onPaidEventListener,
            adCallback,
            adConfig
        )
    }

    private val adAppOpen: AppOpenAdManager by lazy {
        val biddingConfig = when (adLoadType) {
            AdLoadType.BIDDING -> DefaultAppOpenBiddingConfig()
            AdLoadType.WATERFALL -> AppOpenAdIds()
        }
        AppOpenAdManager(application, onPaidEventListener, biddingConfig, adConfig)
    }

    private val adRewardedInterstitial: RewardedInterstitialAdManager by lazy {
        val config = when (adLoadType) {
            AdLoadType.BIDDING -> FallbackAdConfig()
            AdLoadType.WATERFALL -> RewardInterAdConfig()
        }
        RewardedInterstitialAdManager(application, config, adConfig)
    }

    private val nativeAdPreLoader: NativeAdPreLoader by lazy {
        val nativeController = when (adLoadType) {
            AdLoadType.BIDDING -> NativeAdValueController {
                adRewardedInterstitial.reloadOnHighValue(it)
            }

            AdLoadType.WATERFALL -> WaterfallNativeController(application) {
                adRewardedInterstitial.reloadOnHighValue(it)
            }
        }
        NativeAdPreLoader(application, nativeController)
    }

    /**
     * The callback runs on the first non-ignored activity resume after the whole process has gone
     * to the background.
     */
    init {
        AdlibProcessAndActivityLifecycle(application) {
            showAppOpenAd(it)
        }
    }

    /**
     * A resume caused by a system dialog closing consumes the flag and shows nothing. The interval
     * is checked only when an ad is ready and the app is not ad-free.
     */
    override fun showAppOpenAd(activity: Activity) {
        if (AdPreferences.systemDialogAppeared) {
            AdPreferences.systemDialogAppeared = false
            println("AdManager - AdController systemDialogAppeared")
            return
        }

        if (adAppOpen.isAdReady() && !AdPreferences.shouldSkipAds(application)) {
            if (!isAdIntervalElapsed())
            {
                println("AdManager - AdController too frequent ad")
                return
            }

            adAppOpen.showAd(activity)
        }
    }

    /**
     * Reports readiness of the rewarded interstitial only, not of interstitial or app-open ads.
     */
    override fun isAdReady(): Boolean {
        return adRewardedInterstitial.isLoaded
    }

    /**
     * Returns a new controller on every call. Each one forwards paid events to the rewarded
     * manager.
     */
    override fun getBannerController(): BannerController {
        return when (adLoadType) {
            AdLoadType.BIDDING -> AdValueBannerController { adValue ->
                adRewardedInterstitial.reloadOnHighValue(adValue)
            }
            AdLoadType.WATERFALL -> GroupedBannerController(application) { adValue ->
                adRewardedInterstitial.reloadOnHighValue(adValue)
            }
        }
    }

    /**
     * Loads and SDK start are skipped for ad-free users. The remote config loader still runs, so
     * adConfig is updated either way.
     */
    override fun initialize() {

        val context = application.applicationContext
        if (!AdPreferences.shouldSkipAds(context)) {
            MobileAds.initialize(application)
            adAppOpen.loadAd(application)
            adInterstitial.loadAd(application)
            adRewardedInterstitial.loadAd(application)
            nativeAdPreLoader.preloadAd()
        }

        try {
            AdConfigLoader(application) { cfg ->
                if (cfg == null) return@AdConfigLoader

                adConfig.interstitialSettings = cfg.interstitialSettings
                adInterstitial.applyTestDeviceIds()
                adConfig.appOpenMode = cfg.appOpenMode
                adConfig.rewardedInterstitialMode = cfg.rewardedInterstitialMode
                adConfig.interstitialMode = cfg.interstitialMode
            }
        } catch (e: Exception) {
            ErrorReporter.reportError(e)
        }
    }

    override fun getNativeAdFlow(): Flow<AdPresence> {
        return nativeAdPreLoader.getNativeAd()
    }

    /**
     * Gates run in order: dialog flag (consumed), ad-free, interval. Every call that passes them
     * reloads the interstitial before an ad is chosen.
     */
    override fun showInterstitialAd(activity: Activity, callback: FullScreenContentCallback?) {
        if (AdPreferences.systemDialogAppeared) {
            AdPreferences.systemDialogAppeared = false
            println("AdManager - AdController systemDialogAppeared")
            return
        }

        if(AdPreferences.shouldSkipAds(application))
        {
            return
        }

        if (!isAdIntervalElapsed())
        {
            println("AdManager - AdController too frequent ad")
            return
        }

        adInterstitial.loadAd(application)

        // In bidding mode, the rewarded interstitial is also reloaded on each call.
        if (adLoadType == AdLoadType.BIDDING) {
            adRewardedInterstitial.loadAd(application)
        }

        when {
            // App-open in AGGRESSIVE mode wins whenever it is ready. The rewarded ad comes next
            // only if it is loaded and its mode is AGGRESSIVE. Otherwise the interstitial is
            // shown.
            adAppOpen.isAdReady() && adConfig.appOpenMode == AdAppOpenMode.AGGRESSIVE.value -> adAppOpen.showAd(
                activity
            )

            adRewardedInterstitial.isLoaded && adConfig.rewardedInterstitialMode == AdRewardedInterstitialMode.AGGRESSIVE.value -> {
                // Example: loadedAdTimeout 30 and refreshProgress 20 show the rewarded ad, while
                // 20 against 20 falls back to the interstitial.
                if (adRewardedInterstitial.loadedAdTimeout > adInterstitial.refreshProgress) {
                    adRewardedInterstitial.showAd(activity, callback)
                } else {
                    adInterstitial.showAd(activity, callback)
                }
            }

            else -> adInterstitial.showAd(activity, callback)
        }
    }

    override fun showRewardedInterstitialAd(
        activity: Activity,
        callback: FullScreenContentCallback?,
        rewardListener: OnUserEarnedRewardListener
    ) {
        // Only the ad-free check applies here. The dialog flag and the interval do not block
        // rewarded ads.
        if(AdPreferences.shouldSkipAds(application))
        {
            return
        }
        adRewardedInterstitial.showAd(activity, callback, rewardListener)
    }

    /**
     * Example: a stored interval of 0 becomes 1 × 1000 = 1000 ms. With 5, an ad 3000 ms after
     * lastAdTime gives 3000 >= 5000, which is false, so the ad is blocked. A lastAdTime of 0 lets
     * the first ad through.
     */
    private fun isAdIntervalElapsed(): Boolean {
        val now = System.currentTimeMillis()
        val intervalMs = maxOf(1L, AdPreferences.getInterstitialIntervalSeconds(application)) * 1000
        return now - AdPreferences.lastAdTime >= intervalMs
    }
}
