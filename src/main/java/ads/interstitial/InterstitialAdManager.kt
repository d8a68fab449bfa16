/*
 * Keeps at most one interstitial ad ready, tracked by `state`. loadAd moves Idle or Failed to
 * Loading and requests an ad, and the load callback then stores it as Loaded or marks the state
 * Failed. showAd moves Loaded to Showing, and the full-screen listener returns the state to Idle
 * and reloads after the ad is dismissed or fails to show. Failed loads retry at once, but only
 * while controller.isEnabled is true. Show times are written to AdPreferences.lastAdTime, paid
 * events go to the constructor listener and the event logger, and both load and show do nothing
 * when the configured interstitial mode equals OFF.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import app.ad.AdCallback
import app.error.reporting.ErrorReporter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.elvalia.adlib.AdEventLogger
import com.elvalia.adlib.AdPreferences
import com.elvalia.adlib.getAdapterSimpleName
import com.elvalia.adlib.model.AdConfig
import com.elvalia.adlib.model.AdInterstitialMode

class InterstitialAdManager(
    private val appContext: Context,
    private val onPaidEventListener: (AdValue) -> Unit,
    private val controller: AdCallback,
    private val adConfig: AdConfig,
) {
    /**
     * Callback given to the latest showAd, which the listener forwards every event to. It is not
     * cleared after dismissal, so it stays in place until the next showAd replaces it.
     */
    private var fullScreenCallback: FullScreenContentCallback? = null
    /**
     * Starts Idle so that the first loadAd passes canLoad.
     */
    private var state: InterstitialAdState = InterstitialAdState.IdleState

    /**
     * Gives controller.alpha only while an ad is Loaded, and -1 in every other state, including
     * while an ad is Showing.
     */
    val refreshProgress: Float
        get() {
            return if (state is InterstitialAdState.Loaded) {
                controller.alpha
            } else {
                -1f
            }
        }

    /**
     * Forwards the value first. It then logs the impression only when the state holds an ad
     * (Loaded or Showing), so no log is written in Idle, Loading or Failed.
     */
    private val paidEventListener = OnPaidEventListener { adValue ->
        onPaidEventListener.invoke(adValue)

        (state as? InterstitialAdState.AbstractAdState)?.interstitialAd?.let { interstitialAd ->
            AdEventLogger.logPaidImpression(
                context = appContext,
                format = "inter",
                adUnitId = interstitialAd.adUnitId,
                mediationName = interstitialAd.responseInfo.getAdapterSimpleName(),
                adValue = adValue
            )
        }
    }

    /**
     * Shared by every loaded ad, because onAdLoaded attaches this same instance to each one.
     */
    private val fullScreenListener = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()

            fullScreenCallback?.onAdDismissedFullScreenContent()

            println("AdManager - AdInterstitial : onAdDismissedFullScreenContent")
            // Overwrites the time set in showAd, so the missed-ad interval counts from the end of
            // the last ad.
            val lastAdTime = System.currentTimeMillis()
            AdPreferences.lastAdTime = lastAdTime

            // Must be reset before loadAd, because canLoad rejects Showing and the reload would
            // otherwise be skipped.
            state = InterstitialAdState.IdleState

            loadAd(appContext)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)

            fullScreenCallback?.onAdFailedToShowFullScreenContent(adError)

            ErrorReporter.reportError(Throwable("AdManager - AdInterstitial : " + adError.message))

            // Resets to Idle for the same reason as on dismissal, so the reload is not rejected
            // while the state is still Showing.
            state = InterstitialAdState.IdleState
            loadAd(appContext)
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()

            fullScreenCallback?.onAdShowedFullScreenContent()
            println("AdManager - AdInterstitial : onAdShowedFullScreenContent")
            // Records the time again when display actually starts, after showAd already set it.
            val lastAdTime = System.currentTimeMillis()
            AdPreferences.lastAdTime = lastAdTime

            controller.onAdShowed()
        }
    }

    /**
     * Both callbacks change only `state`, so showAd and refreshProgress see the result of the last
     * request.
     */
    private val loadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            println("AdManager - AdInterstitial : onAdLoaded")
            interstitialAd.fullScreenContentCallback = fullScreenListener
            interstitialAd.onPaidEventListener = paidEventListener
            state = InterstitialAdState.Loaded(interstitialAd)
            controller.onAdLoaded()
        }

        // Failed passes canLoad, so the retry goes ahead. This code adds no delay and no attempt
        // count, so retries repeat until a load succeeds or controller.isEnabled becomes false.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            println("AdManager - AdInterstitial : onAdFailedToLoad")
            state = InterstitialAdState.FailedState
            if (controller.isEnabled) {
                loadAd(appContext)
            }
        }
    }

    /**
     * Starts a request only when the mode is not OFF and the state allows it; the result comes
     * back later through loadCallback.
     */
    fun loadAd(context: Context) {
        if (adConfig.interstitialMode == AdInterstitialMode.OFF.value) {
            println("AdManager - AdInterstitial : AdInterstitialMode is off, so interstitial ads will not be loaded")
            return
        }

        // Returns early while Loading, Loaded or Showing, so repeated calls neither start parallel
        // requests nor replace a ready ad.
        if (!state.canLoad()) {
            return
        }

        // The value from getProgress is used as a string resource id, which appContext turns into
        // the ad unit id passed to load.
        val adStringResId = controller.getProgress()
        // Set before the request so that calls made before the callback arrives are rejected.
        state = InterstitialAdState.LoadingState
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, appContext.getString(adStringResId), adRequest, loadCallback)
    }

    fun applyTestDeviceIds() {
        adConfig.colors?.let { colors ->
            controller.setColors(colors)
        }
    }

    /**
     * Shows the ad only if one is Loaded; otherwise it logs "already showing" or a missed
     * opportunity.
     */
    fun showAd(activity: Activity, callback: FullScreenContentCallback?) {
        if (adConfig.interstitialMode == AdInterstitialMode.OFF.value) {
            println("AdManager - AdInterstitial : AdInterstitialMode is off, so interstitial ads will not be showed")
            return
        }

        when (val currentState = state) {
            is InterstitialAdState.Loaded -> {
                val lastAdTime = System.currentTimeMillis()
                AdPreferences.lastAdTime = lastAdTime

                // Stored before show so that this display's listener events reach this callback.
                fullScreenCallback = callback

                currentState.interstitialAd.let { interstitialAd ->
                    AdPreferences.putActivityName(adUnitId = interstitialAd.adUnitId, activityName = activity.javaClass.simpleName)
                    // Showing is set before show(), so a second showAd during display only logs
                    // "already showing".
                    state = InterstitialAdState.Showing(interstitialAd)
                    interstitialAd.show(activity)
                }
            }

            is InterstitialAdState.Showing -> {
                println("AdManager - AdInterstitial : already showing")
            }

            else -> {
                //Idle, loading or failed
                AdEventLogger.logMissedInterstitial(
                    className = activity.javaClass.simpleName,
                    interval = System.currentTimeMillis() - AdPreferences.lastAdTime
                )
            }
        }
    }
}
