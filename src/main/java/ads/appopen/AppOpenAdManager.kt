/*
 * Drives one app-open ad through the Google Mobile Ads SDK, with all progress kept in an
 * AppOpenAdState. loadAd requests a portrait ad when the state allows it. loadCallback then either
 * stores the ad as Loaded with its load time and attaches the full-screen and paid callbacks, or
 * marks Failed and retries while controller.isEnabled. showAd shows a Loaded ad, and dismissal or
 * a show failure resets the state to Idle and starts the next load. Both entry points return early
 * when the configured app-open mode is OFF.
 */
package ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.elvalia.adlib.AdEventLogger
import com.elvalia.adlib.AdPreferences
import com.elvalia.adlib.getAdapterSimpleName
import com.elvalia.adlib.model.AdAppOpenMode
import com.elvalia.adlib.model.AdConfig
import app.ads.AppOpenBiddingConfig
import app.error.reporting.ErrorReporter

class AppOpenAdManager(
  private val context: Context,
  private val onPaidEventListener: (AdValue) -> Unit,
  val controller: AppOpenBiddingConfig,
  private var adConfig: AdConfig
) {

  /**
   * Replaced by loadAd and by every callback; the Loaded variant is the only place this class
   * keeps the current ad.
   */
  private var state: AppOpenAdState = AppOpenAdState.Idle

  // paid event listener
  private fun onPaidEvent(adValue: AdValue) {
    // The caller always receives the event, but logging needs a Loaded state, so an event that
    // arrives after a reset to Idle is passed on without being logged.
    onPaidEventListener.invoke(adValue)

    (state as? AppOpenAdState.Loaded)?.appOpenAd?.let { appOpenAd ->
      AdEventLogger.instance.logPaidImpression(
          context = context,
          format = "app_open",
          adUnitId = appOpenAd.adUnitId,
          mediationName = appOpenAd.responseInfo.getAdapterSimpleName(),
          adValue = adValue
      )
    }
  }

  private val paidEventListener = OnPaidEventListener {
    onPaidEvent(it)
  }

  // fullscreen content callback
  private val fullScreenCallback = object : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
      super.onAdDismissedFullScreenContent()
      println("AdManager - AdAppOpen : onAdDismissedFullScreenContent")
      AdPreferences.lastAdTime = System.currentTimeMillis()
      // Idle lets the next load pass shouldLoad; nothing else calls loadAd after startup, so the
      // next ad is requested here.
      state = AppOpenAdState.Idle
      loadAd(context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
      super.onAdFailedToShowFullScreenContent(adError)
      ErrorReporter.instance.reportError(Throwable("AdManager - AdAppOpen : ${adError.message}"))
      state = AppOpenAdState.Idle
      loadAd(context)
    }

    override fun onAdShowedFullScreenContent() {
      super.onAdShowedFullScreenContent()
      println("AdManager - AdAppOpen : onAdShowedFullScreenContent")
      AdPreferences.lastAdTime = System.currentTimeMillis()
    }
  }

  // load callback
  private val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
      println("AdManager - AdAppOpen : onAdLoaded")
      // These are attached before state becomes Loaded, so showAd never sees an ad without them.
      ad.fullScreenContentCallback = fullScreenCallback
      ad.onPaidEventListener = paidEventListener
      // The timestamp feeds the four-hour window in isFresh.
      state = AppOpenAdState.Loaded(System.currentTimeMillis(), ad)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
      println("AdManager - AdAppOpen : onAdFailedToLoad")
      // Failed passes shouldLoad, so the retry below is not blocked; the retry runs at once, with
      // no delay.
      state = AppOpenAdState.Failed
      if (controller.isEnabled) {
        loadAd(context)
      }
    }
  }

  // methods
  fun isAdReady(): Boolean {
    // False for every state except a Loaded ad younger than four hours.
    return (state as? AppOpenAdState.Loaded)?.isFresh() ?: false
  }

  fun loadAd(context: Context) {
    if (adConfig.appOpenMode == AdAppOpenMode.OFF.value) {
      println("AdManager - AdAppOpen : AdAppOpenMode is off, so appOpen ads will not be loaded")
      return
    }

    // Loading returns false here, so a second call never starts an overlapping request.
    if (state.shouldLoad().not()) {
      return
    }
    // biddingId is a string resource id, resolved with the constructor's context; the context
    // argument is only handed to the SDK.
    val adUnitId = this.controller.biddingId
    state = AppOpenAdState.Loading
    val request = AdRequest.Builder().build()

    AppOpenAd.load(context, this.context.getString(adUnitId), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
  }

  fun showAd(activity: Activity) {
    if (adConfig.appOpenMode == AdAppOpenMode.OFF.value) {
      println("AdManager - AdAppOpen : AdAppOpenMode is off, so appOpen ads will not be showed")
      return
    }
    // Freshness is not checked here, and with no Loaded ad the call does nothing.
    val appOpenAd = ((state as? AppOpenAdState.Loaded)?.appOpenAd)
    if (appOpenAd != null){
      AdPreferences.lastAdTime = System.currentTimeMillis()
      // Records the showing activity's class name under the ad unit id.
      AdPreferences.instance.putActivityName(appOpenAd.adUnitId, activity::class.java.simpleName)
      appOpenAd.show(activity)
    }
  }
}
