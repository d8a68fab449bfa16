/*
 * Keeps one native ad loaded ahead of display and publishes its load state through one state flow,
 * which callers observe as presence values. getNativeAd uses the current state to decide whether
 * to start a load. preloadAd runs loadAd in the main-thread scope and writes its result to the
 * flow. On a failed load the controller's failure state chooses no retry, an immediate retry or a
 * retry a minute later. resolveState turns a failure into a state that keeps an earlier loaded ad
 * when one exists. Setting the is_pro preference cancels the scope and moves the flow to Disabled.
 */
package com.elvalia.adlib.formats.nativead

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.elvalia.adlib.AdEventLogger
import com.elvalia.adlib.AdPreferences
import com.elvalia.adlib.getAdapterSimpleName
import com.elvalia.adlib.formats.nativead.controller.NativeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class NativeAdPreLoader(
    appContext: Context,
    nativeController: NativeController,
) {

    private val context = appContext

    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines, and
     * Dispatchers.Main runs every coroutine here on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val controller = ControllerStateData(
        controller = nativeController,
        adStateFlow = MutableStateFlow(Loading)
    )

    /**
     * This runs on every change in the file, whatever the key. Once is_pro reads true, cancelling
     * the scope stops pending loads and delayed retries, and later launches in this scope do not
     * run.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (sharedPreferences.getBoolean("is_pro", false)) {
            scope.cancel()
            adStateFlow.value = Disabled
        }
    }
    private val adStateFlow: MutableStateFlow<AdLoadState> = controller.adStateFlow
    /**
     * Set when a reload of a kept ad starts and cleared only after the next loadAd result has been
     * written in preloadAd.
     */
    private var reloadingKeptAd = false

    private val preferences = context.getSharedPreferences(
        "common_preferences",
        Context.MODE_PRIVATE
    )

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun getNativeAd(): Flow<AdPresence> {
        val isAdsShouldBeRemoved = AdPreferences.instance.shouldSkipAds(context)

        // Disabled is written before returning so observers see it, and no load is started.
        if (isAdsShouldBeRemoved) {
            adStateFlow.value = Disabled
            return adStateFlow.map { it.toPresence() }
        }

        val currentState = adStateFlow.value
        // A stale loaded ad is replaced by setting Loading and starting a load. When the state is
        // Loading or Disabled, nothing is started here.
        if (currentState is LoadedAd && currentState.isFresh().not()) {
            adStateFlow.value = Loading
            preloadAd()
        } else if (currentState is NotLoaded) {
            controller.controller.reset()
            adStateFlow.value = Loading
            preloadAd()
        } else if (currentState is FailedButWeHaveALoadedAd && !reloadingKeptAd) {
            // The kept ad stays in the state while the reload runs; the flag stops repeated calls
            // from starting parallel loads.
            controller.controller.reset()
            reloadingKeptAd = true
            preloadAd()
        }
        return adStateFlow.map { it.toPresence() }
    }

    /**
     * Suspends until one result is known: the new ad, or resolveState() when there is no bidding
     * unit id or the controller says not to retry. The cont.isActive checks keep a cancelled or
     * already resumed continuation from being resumed a second time.
     */
    private suspend fun loadAd(
        onImpression: () -> Unit,
        retryImmediately: () -> Unit,
        retryWithDelay: () -> Unit
    ): AdLoadState = suspendCancellableCoroutine { cont ->
        val adUnitId = context.getString(controller.controller.getBiddingNativeId() ?: run {
            if (cont.isActive) {
                cont.resume(resolveState()) {}
            }
            return@suspendCancellableCoroutine
        })


        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                nativeAd.setOnPaidEventListener { adValue ->
                    this.controller.controller.onPaidEvent(adValue)
                    AdEventLogger.instance.logPaidImpression(
                        context,
                        "native_ad",
                        adUnitId,
                        nativeAd.responseInfo.getAdapterSimpleName(),
                        adValue = adValue
                    )
                }
                if (cont.isActive) {
                    cont.resume(AdLoaded(nativeAd)) {}
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    onImpression()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)

                    // the controller decides whether and when to retry
                    val isLoadAdImmediately = controller.controller.getFailureState()

                    // The two retry branches do not resume this continuation. The retry starts a
                    // separate preloadAd, and that call's result is what reaches the flow.
                    when (isLoadAdImmediately) {
                        NativeController.FailureState.NOT_LOAD -> {
                            if (cont.isActive) {
                                cont.resume(resolveState()) {}
                            }
                        }

                        NativeController.FailureState.LOAD_IMMEDIATE -> {
                            retryImmediately()
                        }

                        NativeController.FailureState.LOAD_WITH_DELAY -> {
                            retryWithDelay()
                        }
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    controller.controller.onAdLoaded()
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            ).build()


        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    fun preloadAd() {
        scope.launch {
            if (isActive) {

                adStateFlow.value = loadAd(
                    onImpression = {
                        // preload the next ad a minute after the impression
                        scope.launch {
                            if (isActive) {
                                delay(60_000L)
                                preloadAd()
                            }
                        }
                    },
                    retryImmediately = ::retryImmediately,
                    retryWithDelay = ::retryWithDelay
                )
                // Clearing the flag lets a later getNativeAd start another reload of a kept ad.
                reloadingKeptAd = false

            }
        }
    }

    private fun retryWithDelay() {
        scope.launch {
            preloadAfterDelay()
        }
    }

    private fun retryImmediately() {
        scope.launch {
            preloadAd()
        }
    }

    /**
     * As an extension on the launched coroutine's scope, isActive reports that coroutine. A
     * cancelled scope therefore skips both the 60 000 ms wait and the reload.
     */
    private suspend fun CoroutineScope.preloadAfterDelay() {
        if (isActive) {
            delay(60_000L)
            preloadAd()
        }
    }

    /**
     * Example: if the flow holds a LoadedAd loaded at time t, a failure yields
     * FailedButWeHaveALoadedAd(t, same ad), so the old ad can still be shown while getNativeAd
     * retries. With any other state the result is NotLoaded, which getNativeAd answers with a
     * controller reset and a fresh load.
     */
    private fun resolveState(): AdLoadState {
        val currentState = adStateFlow.value
        return if (currentState is LoadedAd) {
            FailedButWeHaveALoadedAd(currentState.loadedTime, currentState.nativeAd)
        } else {
            NotLoaded
        }
    }
}
