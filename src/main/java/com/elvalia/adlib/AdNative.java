/*
 * Loads Google Mobile Ads native ads through a descending price-floor waterfall, draws the
 * received ad into a container view, and keeps adjusting which eight floor tiers the next
 * waterfall tries. The constructor calls init, which registers lifecycle callbacks, applies remote
 * tier choices, sizes the media area from the screen ratio and starts the first loadAd. loadAd
 * picks a tier by adIndex. A failure goes to onLoadFailed, which steps down to cheaper tiers and
 * later retries. A fill goes through onNativeAdReceived to showAd and populateView, and
 * rebuildTiers then reshapes activeTiers around the tier that filled. Refreshes, retries and view
 * polling all share one handler, whose queue the lifecycle method e() clears.
 */
package com.elvalia.adlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import shared.AdUnitIds;
import shared.Dimens;
import shared.Ids;
import shared.RevenueTracker;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elvalia.ads.FanLinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdNative implements DefaultLifecycleObserver {
    /**
     * Highest position in the eight-entry activeTiers list. loadAd reads activeTiers.get(MAX_COUNT
     * - adIndex), so adIndex 0 selects the top, most expensive tier and adIndex 7 selects the free
     * tier at position 0.
     */
    private final int MAX_COUNT = 7;
    private static final String TAG = "AdNative";
    private int containerId;
    private final int layoutId;
    private int textColor;
    /**
     * Upper bound in pixels for the media view height. computeMaxHeight sets it once in init, and
     * populateView caps every ad's media height with it.
     */
    private int maxHeight;
    /**
     * Holds one of the three four-entry tables below, chosen in init. Each table is indexed by
     * screen-ratio bucket, from 0 for the shortest screens to 3 for the tallest.
     */
    private int[] dimenIds;
    private static final int[] extraDimenIds = {
            Dimens.admob_native_ad_image_extra_dimen_1,
            Dimens.admob_native_ad_image_extra_dimen_2,
            Dimens.admob_native_ad_image_extra_dimen_3,
            Dimens.admob_native_ad_image_extra_dimen_4
    };
    private static final int[] backDimenIds = {
            Dimens.admob_native_ad_image_extra_dimen_1_back,
            Dimens.admob_native_ad_image_extra_dimen_2_back,
            Dimens.admob_native_ad_image_extra_dimen_3_back,
            Dimens.admob_native_ad_image_extra_dimen_4_back
    };
    private static final int[] smallDimenIds = {
            Dimens.admob_native_ad_image_small_dimen_1,
            Dimens.admob_native_ad_image_small_dimen_2,
            Dimens.admob_native_ad_image_small_dimen_3,
            Dimens.admob_native_ad_image_small_dimen_4
    };
    /**
     * Mediation adapter class name of the last shown ad, set in showAd. startFanTimeout acts only
     * when this name contains "facebook".
     */
    private String mediationAdapter = null;
    /**
     * Read from SharedPreferences after the first detection. Used only to subtract the navigation
     * bar height in computeMaxHeight for back layouts.
     */
    private boolean hasSoftKeys = false;
    private NativeAd nativeAd;
    /**
     * Time of the last successful load. The lifecycle method a() posts refreshTask once more than
     * 60 minutes have passed since this time.
     */
    private long lastActiveTime = System.currentTimeMillis();
    /**
     * Refreshes, delayed retries and view polling all go through this one handler, so a single
     * removeCallbacksAndMessages call in e() cancels all of them.
     */
    private final Handler handler = new Handler();
    private Runnable refreshTask;
    /**
     * Counts consecutive failed requests since the last success. rebuildTiers resets it to 0, and
     * once it reaches 7 onLoadFailed switches to delayed retries.
     */
    private int failCount = 0;
    /**
     * Position counted from the top of activeTiers: 0 is the highest floor and 7 is the free tier.
     * Nothing resets it on success, so the next refresh starts at the same position in the rebuilt
     * list.
     */
    private int adIndex = 0;
    /**
     * Counts scheduled 15-second retries. It is only ever incremented, so at most two such retries
     * happen per instance.
     */
    private int retryCount = 0;
    /**
     * Holds the request start timestamp until the s() callback overwrites it with the elapsed
     * milliseconds used for logging.
     */
    private long loadStartTime;
    /**
     * Full-list index of the tier that won at the previous buildTierList call, or -1 before the
     * first call.
     */
    private int lastTierIndex = -1;
    private LoadListener loadListener;

    /**
     * Optional callbacks. onAdFailed fires for every failed request, including the ones the
     * waterfall then retries on a cheaper tier.
     */
    public interface LoadListener {
        void onAdLoaded();
        void onAdFailed();
    }

    // ad unit id resource and floor price of every tier, in ascending price order
    private final List<AdUtil.PriceEntry> priceTiers = new ArrayList<AdUtil.PriceEntry>() {{
        // Entry 0 is the only free tier, and buildTierList and spreadIndices both keep it at
        // position 0 of activeTiers. The list has 100 entries, indices 0 to 99, which the fixed
        // subList(93, 100) in buildTierList relies on.
        add(new AdUtil.PriceEntry(AdUnitIds.native_0000, 0.00f));

        add(new AdUtil.PriceEntry(AdUnitIds.native_0008, 0.08f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0012, 0.12f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0015, 0.15f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0018, 0.18f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0020, 0.20f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0025, 0.25f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0030, 0.30f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0035, 0.35f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0040, 0.40f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0045, 0.45f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0050, 0.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0055, 0.55f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0060, 0.60f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0065, 0.65f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0070, 0.70f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0075, 0.75f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0080, 0.80f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0085, 0.85f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0090, 0.90f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0095, 0.95f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0100, 1.00f));

        add(new AdUtil.PriceEntry(AdUnitIds.native_0110, 1.10f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0115, 1.15f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0120, 1.20f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0125, 1.25f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0130, 1.30f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0135, 1.35f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0140, 1.40f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0145, 1.45f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0150, 1.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0155, 1.55f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0160, 1.60f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0165, 1.65f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0170, 1.70f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0175, 1.75f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0180, 1.80f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0185, 1.85f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0190, 1.90f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0195, 1.95f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0200, 2.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0205, 2.05f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0215, 2.15f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0225, 2.25f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0235, 2.35f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0245, 2.45f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0255, 2.55f));

        add(new AdUtil.PriceEntry(AdUnitIds.native_0270, 2.70f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0285, 2.85f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0300, 3.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0315, 3.15f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0330, 3.30f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0345, 3.45f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0360, 3.60f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0375, 3.75f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0400, 4.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0425, 4.25f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0450, 4.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0475, 4.75f));

        add(new AdUtil.PriceEntry(AdUnitIds.native_0500, 5.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0550, 5.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0600, 6.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0650, 6.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0700, 7.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0750, 7.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0800, 8.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0850, 8.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0900, 9.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_0950, 9.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1000, 10.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1050, 10.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1100, 11.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1150, 11.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1200, 12.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1250, 12.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1300, 13.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1350, 13.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1400, 14.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1450, 14.50f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1500, 15.00f));

        add(new AdUtil.PriceEntry(AdUnitIds.native_1600, 16.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1700, 17.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1800, 18.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_1900, 19.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2000, 20.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2100, 21.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2200, 22.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2300, 23.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2400, 24.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2500, 25.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2600, 26.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2700, 27.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_2800, 28.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_3000, 30.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_3200, 32.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_3500, 35.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_3800, 38.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_4200, 42.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_4600, 46.00f));
        add(new AdUtil.PriceEntry(AdUnitIds.native_5000, 50.00f));
    }};

    /**
     * Eight tiers in ascending price order; the waterfall walks them from the top down.
     * buildTierList replaces the list as a whole, while applyRemoteTiers and the spread in
     * rebuildTiers overwrite entries in place.
     */
    private List<AdUtil.PriceEntry> activeTiers;

    /**
     * Sets the default tiers and starts loading at once. isSmall is passed as false, so only the
     * extra or back dimension tables can be chosen here. A textColor of 197 leaves the layout's
     * own text colours unchanged.
     */
    public AdNative(AppCompatActivity activity, int containerId, int layoutId, boolean isBack, int textColor) {
        this.textColor = textColor;
        this.layoutId = layoutId;
        // Default eight tiers, each taken from the priceTiers position whose price is shown beside
        // it. init overwrites as many of them as the remote config supplies.
        activeTiers = new ArrayList<AdUtil.PriceEntry>() {{
            add(priceTiers.get(0));                // $0.00
            add(priceTiers.get(11));               // $0.50
            add(priceTiers.get(21));               // $1.00
            add(priceTiers.get(40));               // $2.00
            add(priceTiers.get(55));               // $4.00
            add(priceTiers.get(61));               // $6.00
            add(priceTiers.get(69));               // $10.00
            add(priceTiers.get(79));               // $15.00
        }};
        init(activity, containerId, isBack, false, true);
    }

    /**
     * Hides the container with GONE, so it takes no layout space, then calls a() on the held ad.
     * The nativeAd field itself keeps its value.
     */
    public void clearAd(Activity activity) {
        final View container = activity.findViewById(containerId);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Affects only views that populateView builds afterwards; an ad already on screen keeps its
     * colours.
     */
    public void setTextColor2(int textColor2) {
        this.textColor = textColor2;
    }

    private void init(AppCompatActivity activity, int containerId, boolean isBack, boolean isSmall, boolean closeOnLoaded) {

        // Registers this observer so that the lifecycle methods a() and e() can refresh after long
        // inactivity and can clear the handler and the ad.
        activity.getLifecycle().a(this);

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;

        // apply remote config priority list
        applyRemoteTiers(AdUtil.getNativeAdIndices(activityRef.get()));

        // width and height are the app-usable display size, and their ratio picks the media height
        // bucket.
        WindowManager wm = activityRef.get().getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.containerId = containerId;
        int width = size.x;
        int height = size.y;

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activityRef.get());
        // Detection runs only while hasSoftKeyChecked is unset. After that, the stored hasSoftKeys
        // value is used, with true as the default if it is missing.
        if (sharedPref.getBoolean("hasSoftKeyChecked", false)) {
            hasSoftKeys = sharedPref.getBoolean("hasSoftKeys", true);
            Log.e(TAG, "from prefs hasSoftKeys " + hasSoftKeys);
        } else {
            SharedPreferences.Editor sharedPref1 = sharedPref.edit();
            hasSoftKeys = detectSoftKeys(display);

            sharedPref1.putBoolean("hasSoftKeyChecked", true);
            sharedPref1.putBoolean("hasSoftKeys", hasSoftKeys);
            sharedPref1.apply();
        }

        // isSmall is checked last, so it overrides isBack when both are true.
        dimenIds = extraDimenIds;
        if (isBack) {
            dimenIds = backDimenIds;
        }
        if (isSmall) {
            dimenIds = smallDimenIds;
        }
        // Portrait example: 1080x2340 gives 2.1667, which computeMaxHeight maps to the tallest
        // bucket. In landscape the ratio is below 1 and falls into bucket 0.
        float screenRatio = (float) height / width;
        Log.e(TAG, "screenRatio " + screenRatio);
        Log.e(TAG, "hasSoftKeys " + hasSoftKeys);
        maxHeight = computeMaxHeight(activityRef.get(), screenRatio, isBack);
        Log.e(TAG, "max height " + maxHeight);

        // Start time of the first request; the s() callback turns it into a duration.
        loadStartTime = System.currentTimeMillis();
        scheduleLoad(activityRef.get(), closeOnLoaded);

        // Used by both the 60-second refresh and the long-inactivity refresh in a(). It captures
        // only the weak reference, so once the activity is collected, reload receives null and
        // returns early.
        refreshTask = () -> {
            loadStartTime = System.currentTimeMillis();
            reload(activityRef.get());
        };
    }

    /**
     * Maps the height/width ratio to one of the four dimension entries in dimenIds. For example,
     * 1080x2340 (2.17) uses dimenIds[3], 1080x1920 (1.778) uses dimenIds[2], 1080x1800 (1.667)
     * uses dimenIds[1] and 1080x1600 (1.48) uses dimenIds[0]. The int cast truncates each
     * dimension to whole pixels.
     */
    private int computeMaxHeight(AppCompatActivity activity, float screenRatio, boolean isBack) {

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);

        int sizeOfNav = getNavigationBarHeight(activityRef.get());
        Log.e(TAG, "size of nav " + sizeOfNav);

        int result;
        // screen ratio buckets select the media height dimension;
        // only the 16/9 and 5/3 buckets leave room for the navigation bar
        if (screenRatio > 1.793999999947846) {
            Log.e(TAG, "ratio 1.8");
            result = (int) activityRef.get().getResources().getDimension(dimenIds[3]);
        } else if (screenRatio > 1.7717777F) {
            result = (int) activityRef.get().getResources().getDimension(dimenIds[2]);
            Log.e(TAG, "result " + result);
            Log.e(TAG, "ratio 16/9");
            // For example, a 500 px dimension with a 126 px navigation bar returns 374 px for a
            // back layout on a soft-key device.
            if (isBack && hasSoftKeys) {
                return result - sizeOfNav;
            }
        } else if (screenRatio > 1.6606666F) {
            result = (int) activityRef.get().getResources().getDimension(dimenIds[1]);
            Log.e(TAG, "ratio 5/3");
            if (isBack && hasSoftKeys) {
                return result - sizeOfNav;
            }
        } else {
            Log.e(TAG, "ratio else");
            result = (int) activityRef.get().getResources().getDimension(dimenIds[0]);
        }
        return result;
    }

    /**
     * Used only by init for the first request. It passes the caller's closeOnLoaded, which is true
     * from the constructor, on to loadAd.
     */
    private void scheduleLoad(AppCompatActivity activity, boolean closeOnLoaded) {
        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;
        loadAd(activityRef.get(), closeOnLoaded);
    }

    /**
     * Builds one AdLoader for the tier at activeTiers[MAX_COUNT - adIndex] and sends a single
     * request. With the default tiers, adIndex 0 picks position 7, the $15.00 unit, and adIndex 7
     * picks position 0, the free tier. The tier's adUnitId is a string resource id, resolved
     * through getString.
     */
    public void loadAd(AppCompatActivity activity, boolean closeOnLoaded) {

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;

        // The callbacks below read lastIndex rather than adIndex, because onLoadFailed changes
        // adIndex before it sends the next request.
        lastIndex = adIndex;

        AdUtil.PriceEntry tier = activeTiers.get(MAX_COUNT - adIndex);
        String adId = activityRef.get().getString(tier.adUnitId);

        AdLoader.Builder builder = new AdLoader.Builder(activityRef.get(), adId);

        // Each received ad is passed on with the resolved unit id, so that its revenue events can
        // be attributed to that unit.
        builder.c(unifiedNativeAd -> onNativeAdReceived(activityRef, adId, closeOnLoaded, unifiedNativeAd));

        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void o(LoadAdError loadAdError) {
                // loadListener is notified before the activity check, so it still hears about
                // failures after the activity is gone. onLoadFailed then continues the waterfall.
                if (loadListener != null) {
                    loadListener.onAdFailed();
                }
                if (activityRef.get() == null) return;
                onLoadFailed(activityRef.get(), loadAdError, closeOnLoaded);
            }

            @Override
            public void p() {
                if (activityRef.get() == null) return;
                // Posts the next refresh 60 seconds out on the shared handler, so e() cancels it
                // together with everything else.
                if (handler != null) {
                    handler.postDelayed(refreshTask, TimeUnit.SECONDS.toMillis(60));
                }

                String mediationName = "null";
                if (nativeAd != null && nativeAd.h() != null) {
                    mediationName = nativeAd.h().a();
                }
                AdUtil.PriceEntry openedTier = activeTiers.get(activeTiers.size() - 1 - lastIndex);
                AdUtil.logAdShown(activityRef.get(), "native", openedTier.price, activityRef.get().getClass().getSimpleName(), lastIndex, mediationName, 0L);
            }

            @Override
            public void s() {
                // Records activity time for the 60-minute check and converts loadStartTime into
                // the load duration. It then calls rebuildTiers, which resets failCount and
                // reshapes activeTiers.
                lastActiveTime = System.currentTimeMillis();
                loadStartTime = System.currentTimeMillis() - loadStartTime;

                if (loadListener != null) loadListener.onAdLoaded();
                if (activityRef.get() == null) return;
                rebuildTiers(activityRef.get());

                String mediationName = "null";
                if (nativeAd != null && nativeAd.h() != null) {
                    mediationName = nativeAd.h().a();
                }
                AdUtil.PriceEntry openedTier = activeTiers.get(activeTiers.size() - 1 - lastIndex);
                AdUtil.logAdLoaded(activityRef.get(), "native", openedTier.price, activityRef.get().getClass().getSimpleName(), lastIndex, loadStartTime, mediationName);
            }
        }).a();

        AdRequest request = new AdRequest.Builder().b(FacebookAdapter.class, null).c();
        adLoader.a(request);
    }

    /**
     * Requests a new ad that is shown as soon as it arrives.
     */
    public void reload(AppCompatActivity activity) {
        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;
        loadAd(activityRef.get(), true);
    }

    /**
     * when loading ad failed.
     */
    public void onLoadFailed(AppCompatActivity activity, LoadAdError loadAdError, boolean closeOnLoaded) {

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;

        Log.e(TAG, "nativeFailCount " + failCount);

        // get price for current request
        AdUtil.PriceEntry currentTier = activeTiers.get(activeTiers.size() - 1 - adIndex);
        Log.e(TAG, "price: " + currentTier.price);
        Log.e(TAG, "onAdFailedToLoad " + loadAdError.toString());

        // A free-tier failure reached with fewer than seven counted failures ends the chain with
        // no retry. This can happen when a refresh starts partway down the list, because adIndex
        // is kept between loads.
        if (failCount < 7) {
            // a failed free tier request stops the chain
            if (failCount < 7 && currentTier.price == 0f) {
                Log.e(TAG, "failed ad, stopped asking");
                return;
            }

            failCount++;
            if (failCount < 8) {
                // build a rotating index: 0,1,2,...,7,0,1,...
                adIndex = (adIndex + 1) % getTierIndices().length;
                // The next request reuses closeOnLoaded, so a chain started by reload still shows
                // the ad when it fills.
                loadAd(activityRef.get(), closeOnLoaded);
            }
        } else {
            Log.e(TAG, "native ad will be requested again after 15 seconds.");
            // Every delayed retry targets the free tier at position 0.
            adIndex = 7;
            if (retryCount < 2) {
                retryCount++;
                if (handler != null) {
                    // Posted on the shared handler, so e() cancels a pending retry. retryCount
                    // counts retries that were scheduled, not their outcomes.
                    handler.postDelayed(() -> reloadAd(activityRef, closeOnLoaded), 15_000);
                }
            }
        }
    }

    /**
     * Goes through loadAd, which returns early once the weak reference has been cleared.
     */
    private void reloadAd(WeakReference<AppCompatActivity> activityRef, boolean closeOnLoaded) {
        loadAd(activityRef.get(), closeOnLoaded);
    }

    /**
     * when ad data is returned.
     */
    private void onNativeAdReceived(WeakReference<AppCompatActivity> activityRef, String adId, boolean closeOnLoaded, NativeAd unifiedNativeAd) {

        // keep the ad for showing and reporting
        nativeAd = unifiedNativeAd;

        // Each ad gets its own paid-event callback, which carries the unit id the ad was requested
        // with.
        unifiedNativeAd.k(value -> onPaidEvent(activityRef, adId, value));

        // show the ad right away, otherwise tell the ready listener
        if (closeOnLoaded) {
            // showAd returns early if the activity has been collected, leaving the ad in nativeAd
            // for a later showAd call.
            showAd(activityRef.get());
        } else {
            // When the ad is not shown at once, it waits in nativeAd until the owner calls showAd.
            if (readyListener != null) readyListener.onAdReady();
        }
    }

    /**
     * Optional. Consulted only when a load was started with closeOnLoaded set to false.
     */
    public ReadyListener readyListener;

    public interface ReadyListener {
        void onAdReady();
    }

    /**
     * Runs once per paid event. The mediation name is read from the nativeAd field at the moment
     * of the event, and the revenue tracker and AdUtil both receive the same AdValue.
     */
    private void onPaidEvent(WeakReference<AppCompatActivity> activityRef, String adId, AdValue adValue) {
        String mediationName = "null";
        if (nativeAd != null && nativeAd.h() != null) {
            mediationName = nativeAd.h().a();
        }
        RevenueTracker.trackPaidEvent(activityRef.get(), adValue);
        AdUtil.logAdRevenue(activityRef.get(), "native",
                adId,
                mediationName,
                adValue);

    }

    /**
     * Polls every 500 ms until the view is shown or detached, with no limit on the number of checks.
     */
    public void checkViewShownLater(View view) {

        handler.postDelayed(() -> onViewCheck(view), 500);
    }

    /**
     * There are three outcomes. A shown view starts the Facebook timeout, a view that is still
     * attached but hidden is polled again, and a detached view with a null window token ends the
     * polling.
     */
    private void onViewCheck(View view) {
        if (view.isShown()) {
            startFanTimeout(view);
        } else if (view.getWindowToken() != null) {
            checkViewShownLater(view);
        }
    }

    /**
     * Acts only for ads served through an adapter whose class name contains "facebook", ignoring
     * case, and whose layout has the fanlinearlayout view. timeoutActive stays true for
     * AdUtil.getFanTimeout(...) * 500 ms; a value of 4 gives 2,000 ms.
     */
    public void startFanTimeout(View view) {
        if (view == null) return;
        if (mediationAdapter == null) return;
        if (!mediationAdapter.toLowerCase().contains("facebook")) {
            return;
        }
        FanLinearLayout nativeAdView = view.findViewById(Ids.fanlinearlayout);
        if (nativeAdView == null) return;
        nativeAdView.timeoutActive = true;
        new Handler().postDelayed(() -> onFanTimeout(nativeAdView, view), AdUtil.getFanTimeout(view.getContext()) * 500L);
    }

    /**
     * Static, and it touches only the views passed in, so the delayed task holds no reference to
     * this instance.
     */
    private static void onFanTimeout(FanLinearLayout nativeAdView, View view) {

        nativeAdView.timeoutActive = false;
        Log.e(TAG, "FAN_TIMEOUT " + AdUtil.getFanTimeout(view.getContext()));
    }

    /**
     * Compares the full physical size from getRealMetrics with the app-usable size from
     * getMetrics; a shortfall in either dimension counts as soft keys. For example, real 1080x2340
     * against usable 1080x2214 is a 126 px gap, which gives true.
     */
    private static boolean detectSoftKeys(Display display) {
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * Reads the platform dimension navigation_bar_height. It returns 0 when the activity is null,
     * when the resource id is 0 or when the lookup throws.
     */
    private int getNavigationBarHeight(AppCompatActivity activity) {
        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return 0;
        Resources resources = activityRef.get().getResources();
        int result = 0;
        try {
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Builds a fresh view from layoutId for the current nativeAd and replaces whatever the
     * container holds. Because findViewById is typed here, the view at containerId must be a
     * LinearLayout. If no container is found, the inflated view is not attached anywhere.
     */
    public void showAd(AppCompatActivity activity) {


        if (nativeAd == null) return;

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;

        // With a null parent, the root's layout_ attributes from the layout file are not applied,
        // and addView later gives the view the container's default layout params.
        @SuppressLint("InflateParams") final NativeAdView adView = (NativeAdView) activityRef.get().getLayoutInflater().inflate(layoutId, null);

        if (nativeAd != null && nativeAd.h() != null) {
            // Stored for startFanTimeout, which runs later from the shown-check polling.
            mediationAdapter = nativeAd.h().a();
            Log.e(TAG, "     unified.getMediationAdapterClassName() " + mediationAdapter);
        }
        ViewTreeObserver vto = adView.getViewTreeObserver();
        // Fires on the first layout pass and then removes itself, so polling starts only once for
        // each inflated view.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e(TAG, "is shown" + adView.isShown());

                adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                checkViewShownLater(adView);
            }
        });
        // The view is populated before it is attached, so its first layout already includes the
        // sized media view.
        populateView(activityRef.get(), nativeAd, adView);

        final LinearLayout container = activityRef.get().findViewById(containerId);
        if (container != null) {
            container.removeAllViews();
            container.addView(adView);
        }
    }

    /**
     * Registers the asset views, fills in text and icon, sizes the media area and finally binds
     * the ad. The headline, media, body, call-to-action and icon views are looked up by fixed Ids
     * in whatever layout layoutId names.
     */
    private void populateView(AppCompatActivity activity, NativeAd unifiedNativeAd, NativeAdView adView) {

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;

        // The media height is derived from the screen width, not from the container width.
        WindowManager wm = activityRef.get().getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        adView.setHeadlineView(adView.findViewById(Ids.appinstall_headline));
        adView.setMediaView((MediaView) adView.findViewById(Ids.appinstall_media));
        adView.setBodyView(adView.findViewById(Ids.appinstall_body));
        adView.setCallToActionView(adView.findViewById(Ids.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(Ids.appinstall_app_icon));

        // Any exception here, such as a missing view or a wrong view type, silently skips the
        // remaining text fields. The icon is set only when e() returns non-null.
        try {
            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.d());
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.b());
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.c());

            if (unifiedNativeAd.e() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.e().a());
            }
        } catch (Exception ignore) {
        }

        // 197 means no custom text color was given
        if (textColor != 197) {
            ((TextView) adView.getHeadlineView()).setTextColor(textColor);
            ((TextView) adView.getBodyView()).setTextColor(textColor);
        }

        // f() is passed unchanged to setMediaContent, and the same f() value supplies the aspect
        // ratio below.
        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(unifiedNativeAd.f());
        }

        FrameLayout mediaView = adView.getMediaView();

        if (mediaView != null) {
            // Get the aspect ratio that came in the ad.

            float mediaAspectRatio = unifiedNativeAd.f() != null ? unifiedNativeAd.f().getAspectRatio() : 0f;
            int adHeight;

            // Fall back to the maximum height when the aspect ratio is missing or too small.
            if (mediaAspectRatio <= .1f) {
                adHeight = maxHeight;

            } else {
                // Example: a width of 1080 and an aspect ratio of 1.91 give 565 px, which a
                // maxHeight of 500 caps to 500. Ratios at or below 0.1, including the 0 used when
                // f() is null, take maxHeight directly.
                adHeight = Math.min((int) (size.x / mediaAspectRatio), maxHeight);
            }

            // MATCH_PARENT width with the computed height; FrameLayout.LayoutParams is used
            // because getMediaView is assigned to a FrameLayout here.
            mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
        }

        // INVISIBLE rather than GONE keeps the space the view occupies, so the rest of the layout
        // does not shift.
        if (unifiedNativeAd.g() == null) {
            View priceView = adView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
        }

        // Hide the store field when the ad has none.
        if (unifiedNativeAd.j() == null) {
            View storeView = adView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.INVISIBLE);
            }
        }

        if (unifiedNativeAd.i() == null) {
            View starRatingView = adView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.INVISIBLE);
            }
        }
        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(unifiedNativeAd);
    }

    @Override
    public void c(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void a(@NonNull LifecycleOwner owner) {
        // Triggers a refresh only when more than 60 minutes have passed since the last successful
        // load. The check runs every time the lifecycle calls a().
        if (System.currentTimeMillis() - lastActiveTime > TimeUnit.MINUTES.toMillis(60)) {
            // Posted rather than run directly, so the refresh executes on the handler's looper
            // after this callback returns.
            handler.post(refreshTask);
        }
    }

    @Override
    public void e(@NonNull LifecycleOwner owner) {
        if (handler != null) {
            // Clears pending refreshes, retries, the shown-check polling and the 60-second reload
            // so nothing runs against the activity after this point. The handler in
            // startFanTimeout is separate and is not cleared here.
            handler.removeCallbacksAndMessages(null);
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    /**
     * Overwrites activeTiers positions 0 to n-1 with the full-list entries at the given indices
     * and leaves later positions at their defaults. There can be at most eight indices, each from
     * 0 to 99. For example, {0, 5, 11, 21, 40, 55, 61, 69} changes position 1 to $0.20 and the top
     * tier from $15.00 to $10.00.
     */
    private void applyRemoteTiers(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            activeTiers.set(i, priceTiers.get(indices[i]));
        }
        StringBuilder logBuilder = new StringBuilder();
        for (AdUtil.PriceEntry tier : activeTiers) {
            logBuilder.append(tier.price).append(", ");
        }
        Log.e(TAG, "remote ad list: " + logBuilder.toString());
    }

    /**
     * Matches with equals. Entries in activeTiers are always taken from priceTiers, so they are
     * found; anything else gives -1.
     */
    private int indexOfTier(AdUtil.PriceEntry tier) {
        // Find the position of this ad in the full list.
        for (int i = 0; i < priceTiers.size(); i++) {
            if (priceTiers.get(i).equals(tier)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps the free tier plus a seven-entry window of nearby floors. With the winner at index 21
     * ($1.00), offset 2 takes indices 16 to 22 ($0.75 to $1.10) and puts the winner at position 6,
     * while offset 3 takes 17 to 23 ($0.80 to $1.15) and puts it at position 5. Winners near the
     * top use indices 93 to 99 ($30 to $50). Winners 0 to 4, or -1, use indices 1 to 7 ($0.08 to
     * $0.30).
     */
    private List<AdUtil.PriceEntry> buildTierList(int winnerIndex) {
        int offset = 2;
        // shift the window up by one when the winning tier changed since the last rebuild
        if ((winnerIndex != lastTierIndex && lastTierIndex != -1)) offset++;

        this.lastTierIndex = winnerIndex;
        // the free tier always stays first, followed by seven tiers around the winner
        List<AdUtil.PriceEntry> newInner = new ArrayList<AdUtil.PriceEntry>();
        newInner.add(priceTiers.get(0)); // free tier

        // The threshold is 98 with offset 2 and 97 with offset 3. Each of the three branches adds
        // exactly seven entries, so the result always has eight.
        if (winnerIndex > priceTiers.size() - offset) {
            newInner.addAll(priceTiers.subList(93, 100));
        } else if (winnerIndex > 4) {
            if (offset == 3) newInner.addAll(priceTiers.subList(winnerIndex - 4, winnerIndex + 3));
            else newInner.addAll(priceTiers.subList(winnerIndex - 5, winnerIndex + 2));

        } else {
            newInner.addAll(priceTiers.subList(1, 8));
        }

        return newInner;
    }

    private int[] spreadIndices(int start) {
        // With start below 7, some slots would repeat; for example, start 6 gives index 3 twice.
        // rebuildTiers then falls back to buildTierList.
        if (start < 7) return null; // too few tiers to spread over

        // Spread exactly 8 slots evenly over the tier indices from 0 to start,
        // i.e. across 7 gaps.
        int totalSlots = 8;
        int gaps = 7;
        int range = start - 0;

        int[] indices = new int[totalSlots];
        // Example with start 11 ($0.50): a step of 1.571 gives 0, 2, 3, 5, 6, 8, 9, 11, that is
        // $0, $0.12, $0.15, $0.20, $0.25, $0.35, $0.40 and $0.50.
        for (int i = 0; i < totalSlots; i++) {
            // i=0 -> 0
            // i=7 -> start
            indices[i] = Math.round(i * (range / (float) gaps));
        }
        return indices;
    }

    /**
     * Called from the s() load callback after a fill. If the free tier filled, the list is spread
     * from index 0 up to the current position-1 entry, so the next waterfall asks lower floors;
     * otherwise buildTierList builds a window around the winner. If position 1 sits below
     * full-list index 7, a free win instead gives buildTierList(0): $0 plus $0.08 to $0.30.
     */
    public void rebuildTiers(AppCompatActivity activity) {

        Log.e(TAG, "adIdIndex " + adIndex);

        WeakReference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) return;

        // reset the failure counter on each success
        failCount = 0;

        // Uses the current adIndex, which onLoadFailed had already advanced to the request that
        // filled.
        AdUtil.PriceEntry wonTier = activeTiers.get(activeTiers.size() - 1 - adIndex); // the tier that filled
        Log.e(TAG, "native opened ad: " + wonTier.price);

        int wonIndex = indexOfTier(wonTier);       // its index in the full list

        // a free tier win spreads the list up to the second entry
        if (indexOfTier(activeTiers.get(activeTiers.size() - 1 - adIndex)) == 0) {
            // Writes the eight spread entries in place, so activeTiers must hold eight entries at
            // this point.
            int[] newTiers = spreadIndices(indexOfTier(activeTiers.get(1)));
            if (newTiers != null) {
                for (int i = 0; i < newTiers.length; i++) {
                    activeTiers.set(i, priceTiers.get(newTiers[i]));
                }
            } else activeTiers = buildTierList(wonIndex);
        } else {
            activeTiers = buildTierList(wonIndex);
        }

        StringBuilder logBuilder = new StringBuilder();
        for (AdUtil.PriceEntry tier : activeTiers) {
            logBuilder.append(tier.price).append(", ");
        }

        Log.e(TAG, "native opened new ad list: " + logBuilder.toString());
    }

    /**
     * Returns the adUnitIds of activeTiers from the top tier down. onLoadFailed uses only its
     * length, 8, as the rotation modulus; for example, adIndex 7 wraps to (7 + 1) % 8 = 0.
     */
    private int[] getTierIndices() {

        int[] indices = new int[activeTiers.size()];

        for (int i = activeTiers.size() - 1; i >= 0; i--) {
            indices[activeTiers.size() - 1 - i] = activeTiers.get(i).adUnitId;
        }

        return indices;
    }

    /**
     * Copy of adIndex taken when loadAd starts a request; the shown and loaded callbacks read this
     * copy.
     */
    private int lastIndex;

    /**
     * Replaces any earlier listener. Passing null turns notifications off, since every call site
     * checks for null.
     */
    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
