/*
 * Loads and shows one rewarded interstitial ad at a time, moving the shared state field from Idle
 * or Failed to Loading, Loaded and Showing, then back. loadAd starts a request only when the
 * config mode isn't OFF, canLoad allows it and the controller supplies non-blank text, which is
 * passed as the ad unit id. The lazy load callback stores each ad and attaches the shared
 * listeners. After a show, fullScreenListener forwards events to the caller, then returns to Idle
 * and reloads, or marks Failed.
 */
package ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import app.error.reporting.ErrorReporter
import velmetro.AdDisplay
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.elvalia.adlib.AdEventLogger
import com.elvalia.adlib.AdPreferences
import com.elvalia.adlib.getAdapterSimpleName
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdRewardedInterstitialMode

class RewardedInterstitialAdManager(
    private val appContext: Context,
    private val controller: AdDisplay,
    private val adConfig: AdConfig
) {
    /**
     * Read by the getters and replaced by every load, show and callback path; Loading blocks
     * duplicate requests.
     */
    private var state: RewardedAdState = RewardedAdState.Idle
    /**
     * Holds the callback from the latest showAd; nothing clears it, so it keeps receiving
     * forwarded events until the next showAd replaces it.
     */
    private var fullScreenCallback: FullScreenContentCallback? = null

    val loadedAdTimeout: Float
        get() = when {
            // Gives the controller's aspectRatio only while an ad is ready; -1 means none,
            // including while Showing.
            state is RewardedAdState.Loaded -> controller.aspectRatio
            else -> -1f
        }

    val isLoaded: Boolean
        get() = state is RewardedAdState.Loaded

    fun loadAd(context: Context) {
        if (adConfig.rewardedInterstitialMode == AdRewardedInterstitialMode.OFF.value) {
            println("AdManager - AdRewardedInterstitial : AdRewardedInterstitialMode is off, so rewarded interstitial ads will not be loaded")
            return
        }

        // Loading, Loaded and Showing return here, so at most one request is in flight and a ready
        // ad is kept.
        if (!state.canLoad()) return
        val adText = controller.getAdText(appContext)
        if (adText.isBlank()) {
            return
        }

        state = RewardedAdState.Loading
        RewardedInterstitialAd.load(context, adText, AdRequest.Builder().build(), loadCallback)
    }

    fun reloadOnHighValue(adValue: AdValue) {
        if (state is RewardedAdState.Loaded) return
        // Reloads only when the paid value in micros reaches the stored floor and the controller
        // is expanded; with floor 5000, a valueMicros of 4999 skips. loadAd still applies its own
        // mode and state checks.
        if (adValue.valueMicros >= AdPreferences.getRewardedInterFloor(appContext) && controller.isExpanded) {
            loadAd(appContext)
        }
    }

    fun showAd(activity: Activity, callback: FullScreenContentCallback?, onUserEarnedRewardCallback: OnUserEarnedRewardListener? = null) {
        if (adConfig.rewardedInterstitialMode == AdRewardedInterstitialMode.OFF.value) {
            println("AdManager - AdRewardedInterstitial : AdRewardedInterstitialMode is off, so rewarded interstitial ads will not be showed")
            return
        }

        // Only a Loaded ad can be shown; any other state returns silently without calling the
        // callback.
        val loadedState = state as? RewardedAdState.Loaded ?: return
        AdPreferences.lastAdTime = System.currentTimeMillis()
        fullScreenCallback = callback
        val rewardedInterstitialAd = loadedState.rewardedInterstitialAd
        AdPreferences.putActivityName(
            rewardedInterstitialAd.adUnitId, activity.javaClass.simpleName
        )

        // Showing is set before show so that reportPaidEvent can still read the ad and loadAd
        // refuses to run while the ad is on screen.
        state = RewardedAdState.Showing(rewardedInterstitialAd)
        rewardedInterstitialAd.show(activity, onUserEarnedRewardCallback ?: OnUserEarnedRewardListener { rewardItem ->
            onUserEarnedReward(rewardItem)
        })
    }

    private val loadCallback by lazy {
        object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                println("AdManager - AdRewardedInterstitial : onAdLoaded")
                rewardedInterstitialAd.fullScreenContentCallback = fullScreenListener
                rewardedInterstitialAd.onPaidEventListener = paidEventListener
                state = RewardedAdState.Loaded(rewardedInterstitialAd)

                controller.onAdLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("AdManager - AdRewardedInterstitial : onAdFailedToLoad")
                state = RewardedAdState.Failed

                // Retries at once only while the controller is collapsed; otherwise it stays
                // Failed until loadAd runs again, which canLoad allows.
                if (controller.isCollapsed) {
                    loadAd(appContext)
                }
            }
        }
    }

    private val paidEventListener by lazy {
        OnPaidEventListener { adValue ->
            reportPaidEvent(adValue)
        }
    }

    private fun reportPaidEvent(adValue: AdValue) {
        // Paid events that arrive in Idle, Loading or Failed are dropped.
        val ad = (state as? RewardedAdState.ActiveAdState)?.rewardedInterstitialAd ?: return

        AdEventLogger.logPaidImpression(
            context = appContext,
            format = "rewardedInter",
            adUnitId = ad.adUnitId,
            mediationName = ad.responseInfo.getAdapterSimpleName(),
            adValue = adValue
        )
    }

    private val fullScreenListener by lazy {
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Forwards to the caller first, then resets to Idle so that the follow-up loadAd
                // passes canLoad and preloads the next ad.
                fullScreenCallback?.onAdDismissedFullScreenContent()
                println("AdManager - AdRewardedInterstitial : onAdDismissedFullScreenContent")

                AdPreferences.lastAdTime = System.currentTimeMillis()
                state = RewardedAdState.Idle
                loadAd(appContext)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                fullScreenCallback?.onAdFailedToShowFullScreenContent(adError)
                // Failed lets a later loadAd retry, but unlike a load failure this starts no
                // automatic reload.
                state = RewardedAdState.Failed

                ErrorReporter.reportError(
                    throwable = Throwable("AdManager - AdRewardedInterstitial : ${adError.message}")
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                fullScreenCallback?.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                fullScreenCallback?.onAdShowedFullScreenContent()
                println("AdManager - AdRewardedInterstitial : onAdShowedFullScreenContent")

                // lastAdTime is stamped when show is requested, when the ad is displayed and when
                // it is dismissed.
                AdPreferences.lastAdTime = System.currentTimeMillis()
            }
        }
    }

    // Default reward listener used when the caller passes none; the reward is ignored.
    private fun onUserEarnedReward(rewardItem: RewardItem) {}
}
