/*
 * Shows a full-screen app-open ad when the app comes to the foreground, and loads one on demand.
 * The lifecycle method f and the load-success callback both go through showAdIfAvailable. That
 * method either displays a fresh cached ad or starts a load through loadAd, and a failed load is
 * retried once with the second ad unit id. The loading, showing, loaded and stopped flags are
 * static, so every instance shares them, while the ad, its load time and the current activity
 * belong to each instance. The activity callbacks only track currentActivity, which is the display
 * target and the name logged with loads and impressions.
 */
package com.elvalia.adlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.c_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

import adsupport.AdRevenueReporter;
import adsupport.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

public class AdAppOpen implements d_2, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;

    /**
     * Set while this instance's ad is on screen and cleared on dismissal, which blocks a second
     * show from showAdIfAvailable.
     */
    public boolean isFullScreenShown = false;

    /**
     * These flags are static, so all instances share them; isLoading stops showAdIfAvailable from
     * starting a second load while one is running.
     */
    public static boolean isLoading;
    public static boolean isAdShowing;
    public static boolean isAdLoaded;
    /**
     * Set by d and cleared by f; while it is true, showAdIfAvailable does not display an ad.
     */
    public static boolean isStopped;

    /**
     * Millis of the last successful load, from which isAdFresh measures age. The initial 0 causes
     * no show because appOpenAd stays null until a load succeeds.
     */
    public long adLoadedTime = 0L;

    /**
     * Millis when f last ran; an ad is shown only within 10 seconds of this.
     */
    public long lastForegroundTime = 0;

    /**
     * Set in the constructor; each impression log reports the millis elapsed since then.
     */
    public long creationTime = 0;

    public Application application;
    public Activity currentActivity;

    /**
     * Holds the load start stamp while a load runs, then is overwritten with the duration: a load
     * started at 1000 that succeeds at 3500 leaves 2500.
     */
    public static long loadTime;

    /**
     * Index into adIds, starting at 0. The failure callback raises it to 1 once and nothing here
     * lowers it, so later loads keep using the second id.
     */
    public static int adIdIndex = 0;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AdAppOpen(Application application) {
        // Ad-free users get no registrations, so no callback reaches this instance and application
        // stays null.
        if (adcontrol.AdFreeChecker.isAdFree(application)) return;

        this.application = application;
        // Activity callbacks keep currentActivity pointing at the front activity.
        application.registerActivityLifecycleCallbacks(this);
        x_2.h().getLifecycle().a(this);

        creationTime = System.currentTimeMillis();
    }

    @Override
    public void a(o_2 owner) {
        c_2.d(this, owner);
    }

    @Override
    public void b(o_2 owner) {
        c_2.a(this, owner);
    }

    @Override
    public void c(o_2 owner) {
        c_2.c(this, owner);
    }

    @Override
    public void d(o_2 owner) {
        // While this flag is set, showAdIfAvailable will not display until f clears it.
        AdAppOpen.setStopped(true);
    }

    @Override
    public void e(o_2 owner) {
        c_2.b(this, owner);
    }

    @Override
    public void f(o_2 owner) {
        // Recorded before the show attempt, so the 10-second window in showAdIfAvailable starts
        // now.
        lastForegroundTime = new Date().getTime();
        Log.e("AdAppOpen", "onStart");

        // Cleared before showing, because a set flag would block the display.
        AdAppOpen.setStopped(false);

        if (!AdAppOpen.isAdShowing()) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the target, so the ad goes over whichever activity is in
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static void setStopped(boolean stopped) {
        Log.e("AdAppOpen", "stopped " + stopped);
        isStopped = stopped;
    }

    /**
     * The setters here return the value they store.
     */
    public static boolean setLoading(boolean loading) {
        AdAppOpen.isLoading = loading;
        return loading;
    }

    public static long getLoadTime() {
        return loadTime;
    }

    public static long setLoadTime(long loadTime) {
        AdAppOpen.loadTime = loadTime;
        return loadTime;
    }

    public static int getAdIdIndex() {
        return adIdIndex;
    }

    public static int incrementAdIdIndex() {
        // Post-increment returns the old index, e.g. 0, while adIdIndex becomes 1.
        return adIdIndex++;
    }

    public static void retryLoad(AdAppOpen cls) {
        cls.loadAd();
    }

    public static boolean shouldShowAd() {
        return !isAdShowing &&
                isAdLoaded;
    }

    public final void loadAd() {
        try {
            // A cached, unexpired ad makes a load pointless; the retry path stops here too.
            if (isAdAvailable()) {
                return;
            }

            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void a(LoadAdError loadAdError) {
                    Log.e("AdAppOpen", loadAdError.toString());

                    // Retry once with the next ad unit id
                    if (getAdIdIndex() < 1) {
                        // A first failure at index 0 moves to 1 and loads adIds[1]. A failure at
                        // index 1 ends loading, so a later showAdIfAvailable call can start again.
                        incrementAdIdIndex();
                        retryLoad(AdAppOpen.this);
                    } else {
                        AdAppOpen.setLoading(false);
                    }
                }

                @Override
                public void b(AppOpenAd appOpenAd) {
                    AdAppOpen.setLoading(false);
                    // loadTime still holds the start stamp here, so this turns it into the load
                    // duration.
                    AdAppOpen.setLoadTime(System.currentTimeMillis() - getLoadTime());
                    Log.e("AdAppOpen", "adLoadDuration " + getLoadTime());

                    AdAppOpen.this.appOpenAd = appOpenAd;
                    // Passes a lambda that forwards each AdValue to onPaidEvent.
                    AdAppOpen.this.appOpenAd.e((val) -> onPaidEvent(val));
                    AdAppOpen.setAdLoaded(true);
                    AdAppOpen.setAdLoadedTime(AdAppOpen.this,new Date().getTime());

                    // Shows at once unless an ad is already on screen or AdUtil excludes the front
                    // activity.
                    if (!AdAppOpen.isAdShowing() && !AdUtil.isExcludedActivity(AdAppOpen.getCurrentActivity(AdAppOpen.this))) {
                        AdAppOpen.showAdIfAvailableFor(AdAppOpen.this);
                    }

                    AdUtil.logAdLoad(AdAppOpen.getApplication(AdAppOpen.this),
                            "app_open",
                            0,
                            AdAppOpen.getCurrentActivity(AdAppOpen.this).getClass().getSimpleName(),
                            AdAppOpen.getAdIdIndex(),
                            AdAppOpen.getLoadTime(),
                            AdAppOpen.this.appOpenAd != null ?
                                    AdAppOpen.this.appOpenAd.b().a() : "null"
                    );

                }

                private void onPaidEvent(AdValue value) {
                    // Revenue is reported against the front activity before the paid event is
                    // logged.
                    AdRevenueReporter.report(AdAppOpen.getCurrentActivity(AdAppOpen.this), value);
                    AdUtil.logAdPaidEvent(AdAppOpen.getApplication(AdAppOpen.this),
                            "app_open",
                            AdAppOpen.getAppOpenAd(AdAppOpen.this).a(),
                            AdAppOpen.getAppOpenAd(AdAppOpen.this) != null && AdAppOpen.getAppOpenAd(AdAppOpen.this).b() != null ?
                                    AdAppOpen.getAppOpenAd(AdAppOpen.this).b().a() : "null",
                            value
                    );
                }
            };

            AdRequest request = createAdRequest();
            // The unit id comes from adIds at the current index, with loadCallback as the
            // callback.
            AppOpenAd.c(
                    application,
                    application.getString(adIds[adIdIndex]),
                    request,
                    1,
                    loadCallback
            );
        } catch (Exception ex) {
            // Load failures are ignored
        }
    }

    public static long getCreationTime(AdAppOpen cls) {
        return cls.creationTime;
    }

    public static AppOpenAd getAppOpenAd(AdAppOpen cls) {
        return cls.appOpenAd;
    }

    public static AppOpenAd setAppOpenAd(AdAppOpen cls, AppOpenAd appOpenAd) {
        cls.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    public static boolean setAdLoaded(boolean isAdLoaded) {
        AdAppOpen.isAdLoaded = isAdLoaded;
        return isAdLoaded;
    }

    public static long setAdLoadedTime(AdAppOpen cls,long adLoadedTime) {
        cls.adLoadedTime = adLoadedTime;
        return adLoadedTime;
    }

    public static boolean isAdShowing() {
        return isAdShowing;
    }

    public static boolean setFullScreenShown(AdAppOpen cls,boolean isFullScreenShown) {
        cls.isFullScreenShown = isFullScreenShown;
        return isFullScreenShown;
    }

    public static boolean setAdShowing(boolean isAdShowing) {
        AdAppOpen.isAdShowing = isAdShowing;
        return isAdShowing;
    }

    public static Activity getCurrentActivity(AdAppOpen cls) {
        return cls.currentActivity;
    }

    public static Application getApplication(AdAppOpen cls) {
        return cls.application;
    }

    public static void showAdIfAvailableFor(AdAppOpen cls) {
        cls.showAdIfAvailable();
    }

    public boolean isAdAvailable() {
        // Available only if an ad is held and it loaded less than 4 hours ago.
        return appOpenAd != null && isAdFresh(4);
    }

    public final void showAdIfAvailable() {
        // Ad-free users get neither a show nor a load from this method.
        if (adcontrol.AdFreeChecker.isAdFree(application)) return;

        // With no usable ad, the else branch loads one instead, unless a load is already running.
        if (!isFullScreenShown && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void b() {
                            // Dismissal resets every flag, so the next showAdIfAvailable call
                            // finds no ad and loads a new one.
                            AdAppOpen.setAppOpenAd(AdAppOpen.this,null);
                            AdAppOpen.setAdLoaded(false);
                            AdAppOpen.setFullScreenShown(AdAppOpen.this,false);
                            AdAppOpen.setAdShowing(false);
                            // Stamping the interstitial time makes the delay check below also
                            // count from this ad's dismissal.
                            AdInterstitial.lastShowTime = System.currentTimeMillis();
                        }

                        @Override
                        public void c(AdError adError) {
                            // Only logs the error; no flag is changed.
                            Log.e("AdAppOpen",adError.toString());
                        }

                        @Override
                        public void e() {
                            // Set when the ad appears, which blocks further shows until b clears
                            // them.
                            AdAppOpen.setFullScreenShown(AdAppOpen.this,true);
                            AdAppOpen.setAdShowing(true);

                            String  closeButtonTimeSeconds = "";

                            if (AdAppOpen.getAppOpenAd(AdAppOpen.this) != null) {
                                closeButtonTimeSeconds = AdAppOpen.getAppOpenAd(AdAppOpen.this).b().a();
                            } else {
                                closeButtonTimeSeconds = "null";
                            }


                            // The last value logged is the number of ms since this object was
                            // built.
                            AdUtil.logAdImpression(AdAppOpen.getApplication(AdAppOpen.this),
                                    "app_open",
                                    0,
                                    AdAppOpen.getCurrentActivity(AdAppOpen.this).getClass().getSimpleName(),
                                    0,
                                    closeButtonTimeSeconds,
                                    System.currentTimeMillis() - AdAppOpen.getCreationTime(AdAppOpen.this)
                            );

                            EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build(
                                    "open_ad_impression"
                            ));
                        }
                    };

            // toSeconds truncates, so 9,999 ms counts as 9 and passes the under-10 check.
            long lastForegroundTimeDiff = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastForegroundTime);
            long lastInterstitialShownTimeDiff = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - AdInterstitial.lastShowTime);

            // All three tests must hold: foregrounded under 10 s ago, more seconds since the last
            // interstitial than AdUtil's delay (with a delay of 30, 31 passes and 30 fails), and
            // not stopped. Otherwise the ad stays cached and no load starts.
            if (lastForegroundTimeDiff < 10 &&
                    (lastInterstitialShownTimeDiff > AdUtil.getAppOpenDelaySeconds(application)) &&
                    !isStopped) {
                appOpenAd.d(fullScreenContentCallback);
                appOpenAd.f(currentActivity);
            }
        } else if (!isLoading) {
            // The flag and start stamp are set before loadAd, so the success callback can compute
            // the duration and repeated calls do not start parallel loads.
            isLoading = true;
            loadTime = System.currentTimeMillis();
            loadAd();
        }
    }

    public final boolean isAdFresh(long numHours) {
        // With numHours 4, an ad loaded 3 hours ago gives 10,800,000 ms, which is under
        // 14,400,000, so it is fresh. At exactly 4 hours it is not fresh.
        long dateDifference = (new Date()).getTime() - adLoadedTime;
        long numMilliSecondsPerHour = 3600000;

        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public final AdRequest createAdRequest() {
        // Uses a new builder with no options set.
        return new AdRequest.Builder().c();
    }

    /**
     * The first load uses entry 0, and the single retry uses entry 1.
     */
    public final int[] adIds = new int[]{
            R.string.app_open_ad_id_highest,
            R.string.app_open_ad_id_high
    };
}
