/*
 * Implements a FrameLayout that hosts an anchored adaptive banner, unless AdPreferences says to
 * skip ads. In that case, construction does nothing beyond inflating the layout. Otherwise it
 * sizes the slot on first layout and listens for "is_pro" in the common preferences. It then loads
 * an ad. Every load destroys the previous AdView and creates a new one. After a load failure, the
 * shared BannerController decides whether to reload now, retry after a delay, or stop. Paid events
 * go both to the controller and to AdEventLogger. Calling release undoes the callbacks, the
 * preference listener and the views.
 */
package com.elvalia.adlib.formats.banner

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.elvalia.adlib.AdEventLogger
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.AdPreferences
import com.elvalia.adlib.R
import com.elvalia.adlib.formats.banner.controller.BannerController
import com.elvalia.adlib.getAdapterSimpleName
import ui.ext.getDensity
import ui.ext.getScreenWidth
import ui.ext.hideGroup
import ui.ext.showGroup

class AdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val appContext: Context = context.applicationContext
    /**
     * The controller is obtained from AdManager and supplies the ad unit string resource and the
     * failure policy, and it receives each ad value.
     */
    private val controller: BannerController = AdManager.instance.getBannerController()

    private var adView: AdView? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var preferences: SharedPreferences? = null
    /**
     * Uses the looper of the thread that builds the view and only carries the delayed retry, which
     * release clears.
     */
    private val handler = Handler()

    /**
     * Kept as a field because SharedPreferences holds registered listeners only weakly, so an
     * unreferenced lambda could be collected and stop firing.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, itemName ->
            onPreferenceChanged(sharedPreferences, itemName)
        }

    /**
     * Lazy, so one listener instance is shared by every AdView that loadAd creates.
     */
    private val adListener by lazy {
        object : AdListener() {

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("AdManager - AdBannerView", "onAdFailedToLoad $error")
                // LOAD_IMMEDIATE reloads at once, LOAD_WITH_DELAY retries after 15000 ms (15 s),
                // and any other state leaves the banner without a retry.
                when (controller.failureState()) {
                    BannerController.FailureState.LOAD_IMMEDIATE -> loadAd()
                    BannerController.FailureState.LOAD_WITH_DELAY -> {
                        // Relies on refreshRunnable, which init assigns right after the first
                        // loadAd call.
                        handler.postDelayed(refreshRunnable, 15000)
                    }

                    else -> {
                        // nothing to do...
                    }
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()

            }

            override fun onAdLoaded() {
                Log.e("AdManager - AdBannerView", "onAdLoaded")
                // Pairs with the hideGroup call in adjustHeight, so the banner area is revealed
                // only once an ad has loaded.
                showGroup()
            }

        }
    }

    private val paidEventListener by lazy {
        OnPaidEventListener { adValue: AdValue ->
            controller.notifyAdValue(adValue)
            // Logs with the unit id and adapter name of the AdView current at payment time, and
            // skips logging if none exists.
            adView?.let { baseAdView ->
                AdEventLogger.logPaidImpression(
                    context = appContext,
                    format = "banner",
                    adUnitId = baseAdView.adUnitId,
                    mediationName = getAdapterSimpleName(baseAdView.responseInfo),
                    adValue = adValue
                )
            }
        }
    }

    private lateinit var refreshRunnable: Runnable
    private lateinit var adSize: AdSize

    init {
        inflate(context, R.layout.adlib_layout_ad_banner, this)

        // When ads are skipped, no listener, size or runnable is set up and no load starts.
        if (!AdPreferences.shouldSkipAds(appContext)) {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustHeight()
            }

            preferences =
                appContext.getSharedPreferences("common_preferences", Context.MODE_PRIVATE)?.apply {
                    registerOnSharedPreferenceChangeListener(preferenceListener)
                }

            // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75
            // gives 392.7, truncated to 392.
            val adWidth = (context.getScreenWidth() / context.getDensity()).toInt()
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, adWidth)
            viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

            loadAd()

            refreshRunnable = Runnable {
                loadAd()
            }
        }
    }

    private fun adjustHeight() {
        // Reserves the banner's adaptive pixel height before any ad arrives, then hides the area
        // and removes this listener so it runs only on the first layout.
        layoutParams = layoutParams.apply { height = adSize.getHeightInPixels(appContext) }
        hideGroup()
        layoutListener?.let {
            viewTreeObserver?.removeGlobalOnLayoutListener(it)
        }
        layoutListener = null
    }

    // Setting "is_pro" to true in the common preferences releases the banner.
    private fun onPreferenceChanged(sharedPreferences: SharedPreferences, itemName: String?) {
        // Only a change to true releases the banner, and switching back to false does not reload
        // it.
        if (itemName == "is_pro" && sharedPreferences.getBoolean("is_pro", false)) {
            release()
        }
    }

    fun destroyAdView() {
        adView?.destroy()
    }

    fun loadAd() {
        destroyAdView()
        val adId = appContext.getString(controller.adLayoutId())
        // An empty unit string stops here after the previous AdView was destroyed, with no retry
        // scheduled.
        if (adId.isEmpty()) {
            return
        }

        adView = AdView(appContext).apply {
            // Stops the ad's children from taking focus.
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            adSize = this@AdBannerView.adSize
            adListener = this@AdBannerView.adListener
            onPaidEventListener = this@AdBannerView.paidEventListener
            adUnitId = adId
        }

        // Clears the inflated layout and any earlier AdView, so the new AdView is the only child.
        removeAllViews()
        addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
    }

    fun release() {
        // The null token drops every pending callback, including a queued delayed retry.
        handler.removeCallbacksAndMessages(null)
        preferences?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        destroyAdView()
        removeAllViews()
        // The listener may already be gone if adjustHeight has run, since it removes itself after
        // the first layout.
        layoutListener?.let {
            viewTreeObserver?.removeGlobalOnLayoutListener(it)
        }
    }

}
