/*
 * Loads one native ad at a time through a price-floor waterfall and renders it into a layout the
 * caller supplies. The constructor applies remote tier picks, reads screen shape and soft-key
 * state, sizes the media area, then sends the first request. Each request uses the unit at slot 7
 * - adIdIndex of displayedTiers, so the highest floor is tried first. Failures step down the list
 * through handleLoadFailure, and a success re-centres displayedTiers on the tier that filled,
 * through reorderDisplayedTiers. The ad stays in nativeAd until showAd or showAndRefresh binds it
 * into a NativeAdView, and paid, load and interaction events go to the tracking helpers.
 */
package com.elvalia.adlib;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adsupport.AdDimens;
import adsupport.AdUnitIds;
import adsupport.AdValueTracker;
import adsupport.AdViewIds;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdNativeDialog {

    /**
     * Shared by every instance: any instance that receives an ad stamps it, and showAndRefresh
     * reads it to throttle reloads across all instances.
     */
    public static long lastAdLoadTime;
    /**
     * Ascending ladder of 100 floor prices, indices 0 to 99, each paired with a unit id resource;
     * index 0 has no floor. buildPriceWindow hard-codes subList(93, 100) as the top seven, and
     * displayedTiers picks fixed indices, so inserting or removing entries shifts those choices.
     */
    public final List<AdUtil.PriceEntry> priceTiers = new ArrayList<AdUtil.PriceEntry>() {{
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0000, 0f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0008, 0.08f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0012, 0.12f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0015, 0.15f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0018, 0.18f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0020, 0.2f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0025, 0.25f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0030, 0.3f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0035, 0.35f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0040, 0.4f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0045, 0.45f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0050, 0.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0055, 0.55f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0060, 0.6f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0065, 0.65f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0070, 0.7f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0075, 0.75f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0080, 0.8f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0085, 0.85f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0090, 0.9f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0095, 0.95f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0100, 1f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0110, 1.1f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0115, 1.15f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0120, 1.2f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0125, 1.25f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0130, 1.3f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0135, 1.35f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0140, 1.4f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0145, 1.45f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0150, 1.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0155, 1.55f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0160, 1.6f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0165, 1.65f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0170, 1.7f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0175, 1.75f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0180, 1.8f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0185, 1.85f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0190, 1.9f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0195, 1.95f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0200, 2f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0205, 2.05f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0215, 2.15f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0225, 2.25f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0235, 2.35f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0245, 2.45f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0255, 2.55f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0270, 2.7f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0285, 2.85f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0300, 3f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0315, 3.15f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0330, 3.3f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0345, 3.45f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0360, 3.6f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0375, 3.75f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0400, 4f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0425, 4.25f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0450, 4.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0475, 4.75f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0500, 5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0550, 5.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0600, 6f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0650, 6.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0700, 7f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0750, 7.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0800, 8f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0850, 8.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0900, 9f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_0950, 9.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1000, 10f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1050, 10.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1100, 11f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1150, 11.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1200, 12f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1250, 12.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1300, 13f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1350, 13.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1400, 14f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1450, 14.5f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1500, 15f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1600, 16f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1700, 17f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1800, 18f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_1900, 19f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2000, 20f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2100, 21f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2200, 22f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2300, 23f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2400, 24f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2500, 25f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2600, 26f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2700, 27f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_2800, 28f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_3000, 30f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_3200, 32f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_3500, 35f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_3800, 38f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_4200, 42f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_4600, 46f));
        this.add(new AdUtil.PriceEntry(AdUnitIds.native_5000, 50f));
    }};
    /**
     * Four dimension resources for the media height, ordered from the squarest screen shape to the
     * tallest; calculateMaxHeight picks one by aspect ratio.
     */
    public static final int[] extraDimenIds = {
            AdDimens.admob_native_ad_image_extra_dimen_1,
            AdDimens.admob_native_ad_image_extra_dimen_2,
            AdDimens.admob_native_ad_image_extra_dimen_3,
            AdDimens.admob_native_ad_image_extra_dimen_4
    };
    /**
     * Most recently loaded ad; each successful load replaces it, and destroyAd leaves the field
     * set.
     */
    public NativeAd nativeAd;
    /**
     * Holds a start timestamp until a load succeeds, then the elapsed milliseconds. Retries after
     * a failure do not restamp it, so the duration covers the whole retry chain.
     */
    public long loadTimeMillis;
    public LoadCallback loadCallback;
    public boolean hasSoftKeys = false;
    /**
     * Consecutive failures since the last success or reset; handleLoadFailure caps it at 8.
     */
    public int failCount = 0;
    public int maxHeight;
    public int[] heightDimenIds;
    public AdStateListener listener;
    /**
     * Offset counted from the top of displayedTiers: 0 selects the last, highest entry and 7 the
     * first.
     */
    public int adIdIndex = 0;
    public int textColor;
    /**
     * adIdIndex as captured when a request is sent, so the load and interaction logs use the slot
     * that was actually requested.
     */
    public int lastAdIndex;
    /**
     * Centre passed to the previous buildPriceWindow call, or -1 before the first call; it decides
     * the window's offset.
     */
    public int lastRequestedIndex = -1;
    /**
     * Eight-slot working waterfall in ascending price. Its initializer reads priceTiers, which
     * works only because priceTiers is declared above and so is initialized first. Default prices:
     * 0, 0.5, 1, 2, 4, 6, 10, 15.
     */
    public List<AdUtil.PriceEntry> displayedTiers = new ArrayList<AdUtil.PriceEntry>() {{
        this.add(priceTiers.get(0));
        this.add(priceTiers.get(11));
        this.add(priceTiers.get(21));
        this.add(priceTiers.get(40));
        this.add(priceTiers.get(55));
        this.add(priceTiers.get(61));
        this.add(priceTiers.get(69));
        this.add(priceTiers.get(79));
    }};

    /**
     * Both tier lists are already built by the field initializers when initScreenMetrics runs, so
     * constructing an instance overwrites displayedTiers with the remote picks and starts the
     * first request.
     */
    public AdNativeDialog(AppCompatActivity context, int color) {
        textColor = color;

        initScreenMetrics(context);
    }

    /**
     * Compares the full display size with the size available to the app, and counts any gap in
     * either direction as a navigation bar. Example: real 1080x2340 against usable 1080x2214
     * leaves 126 pixels of height, so it returns true.
     */
    public static boolean hasNavigationBar(Display display) {
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);

        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int heightDifference = screenHeight - displayMetrics.heightPixels;
        int widthDifference = screenWidth - displayMetrics.widthPixels;

        return widthDifference > 0 || heightDifference > 0;
    }

    /**
     * Called for each paid event of the held ad. The network name falls back to the text "null"
     * when there is no ad or when h() returns null.
     */
    private void reportPaidEvent(WeakReference<AppCompatActivity> context, String adUnitId, AdValue adValue) {
        String adNetwork = this.nativeAd != null && this.nativeAd.h() != null ? this.nativeAd.h().a() : "null";
        AdValueTracker.track(context.get(), adValue);
        AdUtil.logPaidEvent(context.get(), "native", adUnitId, adNetwork, adValue);
    }

    /**
     * Runs when the loader delivers an ad. It stamps the shared lastAdLoadTime that throttles
     * showAndRefresh and keeps the ad. It then registers a lambda through k that forwards each
     * AdValue, with this request's unit id, to reportPaidEvent, and finally tells loadCallback.
     */
    private void onNativeAdLoaded(WeakReference<AppCompatActivity> context, String adUnitId, NativeAd item) {
        lastAdLoadTime = System.currentTimeMillis();

        this.nativeAd = item;
        this.nativeAd.k(value -> this.reportPaidEvent(context, adUnitId, value));

        if (this.loadCallback != null) {
            this.loadCallback.onAdReady();
        }
    }

    public void setLoadCallback(LoadCallback callback) {
        this.loadCallback = callback;
    }

    /**
     * Linear search by equals. displayedTiers holds the same objects as priceTiers, so this maps a
     * displayed tier back to its ladder position, or returns -1 when it is not found.
     */
    public final int indexOfPriceTier(AdUtil.PriceEntry target) {
        for (int i = 0; i < this.priceTiers.size(); i++) {
            if (this.priceTiers.get(i).equals(target)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a new eight-entry list: the zero-floor tier plus seven ladder neighbours of
     * centerIndex. A repeated centre, or the first call, uses offset 2 and takes c-5..c+1, which
     * puts the centre second from the top. A changed centre uses offset 3 and takes c-4..c+2.
     * Example: a first call with 40 (price 2) gives 0, 1.75, 1.8, 1.85, 1.9, 1.95, 2, 2.05.
     */
    public final List<AdUtil.PriceEntry> buildPriceWindow(int centerIndex) {
        int offset = centerIndex == this.lastRequestedIndex || this.lastRequestedIndex == -1 ? 2 : 3;
        this.lastRequestedIndex = centerIndex;
        List<AdUtil.PriceEntry> window = new ArrayList<>();
        window.add(this.priceTiers.get(0));
        // Near the top of the ladder the window is pinned to indices 93 to 99 (prices 30 to 50),
        // which also keeps the sublist end inside the ladder for either offset.
        if (centerIndex > this.priceTiers.size() - offset) {
            window.addAll(this.priceTiers.subList(93, 100));
        } else if (centerIndex > 4) {
            if (offset == 3) {
                window.addAll(this.priceTiers.subList(centerIndex - 4, centerIndex + 3));
            } else {
                window.addAll(this.priceTiers.subList(centerIndex - 5, centerIndex + 2));
            }
        } else {
            // Low centres, including -1 from a failed lookup, fall back to indices 1 to 7 (prices
            // 0.08 to 0.3).
            window.addAll(this.priceTiers.subList(1, 8));
        }
        return window;
    }

    /**
     * Spreads eight indices evenly from 0 to tierBoundary, rounding each one. Below 7 the ladder
     * has too few steps for eight distinct indices, so it returns null. Example: 11 gives 0, 2, 3,
     * 5, 6, 8, 9, 11.
     */
    public final int[] computeSpacedIndices(int tierBoundary) {
        if (tierBoundary >= 7) {
            int[] result = new int[8];
            for (int round = 0; round < 8; round++) {
                result[round] = Math.round(round * (tierBoundary / 7.0f));
            }
            return result;
        }
        return null;
    }

    /**
     * Looks up the platform's navigation_bar_height dimension and returns 0 when the resource is
     * absent or the lookup throws. calculateMaxHeight uses the result only for logging.
     */
    public final int getNavigationBarHeight(AppCompatActivity context) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return 0;
        }
        Resources resources = weakContext.get().getResources();
        int id;
        try {
            id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                return resources.getDimensionPixelSize(id);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Returns the resource ids of displayedTiers highest first, so position k is the unit loadAd
     * would request for adIdIndex k. handleLoadFailure uses only its length, 8, as the wrap
     * modulus.
     */
    public final int[] getPriceIndices() {
        int[] result = new int[this.displayedTiers.size()];
        for (int i = this.displayedTiers.size() - 1; i >= 0; i--) {
            result[this.displayedTiers.size() - 1 - i] = this.displayedTiers.get(i).resId;
        }
        return result;
    }

    /**
     * Hides the container and calls a() on the held ad; the nativeAd field is not cleared.
     */
    public void destroyAd(LinearLayout adView) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        if (this.nativeAd != null) {
            this.nativeAd.a();
        }
    }

    /**
     * Order matters here: displayedTiers must be filled before loadAdSafely reads it, and
     * heightDimenIds must be set before calculateMaxHeight indexes it.
     */
    public final void initScreenMetrics(AppCompatActivity context) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        // Remote values are shifted down by one and floored at 0, so both a remote 1 and a remote
        // 0 map to the zero-floor tier. Each shifted value must still be at most 99.
        int[] index = AdUtil.getNativeAdIndices(weakContext.get());
        for (int i = 0; i < index.length; i++) {
            index[i] = Math.max(0, index[i] - 1);
        }
        this.applyRemoteIndices(index);

        Display d = weakContext.get().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        d.getSize(outSize);
        int width = outSize.x;
        int height = outSize.y;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(weakContext.get());
        // The soft-key check runs once and is then stored in preferences. Later launches reuse the
        // stored answer, and the true default applies only if hasSoftKeys is missing after the
        // checked flag was written.
        if (preferences.getBoolean("hasSoftKeyChecked", false)) {
            this.hasSoftKeys = preferences.getBoolean("hasSoftKeys", true);
            Log.e("AdNativeDialog", "from prefs hasSoftKeys " + this.hasSoftKeys);
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            this.hasSoftKeys = hasNavigationBar(d);
            editor.putBoolean("hasSoftKeyChecked", true);
            editor.putBoolean("hasSoftKeys", this.hasSoftKeys);
            editor.apply();
        }
        this.heightDimenIds = extraDimenIds;
        // Height over width of the usable area; for example, 2214/1080 gives about 2.05.
        float screenRatio = ((float) height) / width;

        Log.e("AdNativeDialog", "screenRatio " + screenRatio);
        Log.e("AdNativeDialog", "hasSoftKeys " + this.hasSoftKeys);

        this.maxHeight = this.calculateMaxHeight(weakContext.get(), screenRatio);

        Log.e("AdNativeDialog", "max height " + this.maxHeight);

        // Starts the load timer; the success callback turns it into a duration.
        this.loadTimeMillis = System.currentTimeMillis();
        this.loadAdSafely(weakContext.get());
    }

    /**
     * Walks the waterfall down one slot per failure. A failure on a zero-floor tier ends the chain
     * early unless failCount has reached 7. Otherwise failCount rises and the next lower slot is
     * requested. With the default list, failures at 15, 10, 6, 4, 2, 1 and 0.5 take failCount to
     * 7, and the eighth failure, at price 0, resets both counters without another request.
     */
    public void handleLoadFailure(AppCompatActivity context, LoadAdError error) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        // Tier of the request that just failed, matching loadAd's slot 7 - adIdIndex for an
        // eight-entry list.
        AdUtil.PriceEntry attemptedTier = this.displayedTiers.get(this.displayedTiers.size() - 1 - this.adIdIndex);
        Log.e("AdNativeDialog", "price: " + attemptedTier.price);
        Log.e("AdNativeDialog", "onAdFailedToLoad " + error.toString());
        if (this.failCount < 8) {
            if (this.failCount < 7 && attemptedTier.price == 0.0f) {
                Log.e("AdNativeDialog", "failed ad, stopped asking");
                return;
            }
            this.failCount++;
            if (this.failCount < 8) {
                // Pre-increment, then modulo, so index 7 wraps to 0 instead of running past the
                // list.
                this.adIdIndex = ++this.adIdIndex % this.getPriceIndices().length;
                this.loadAd(weakContext.get());
            } else {
                // After eight failures no new request is made here; loading resumes only when
                // loadAd is called again, for example from showAndRefresh.
                this.failCount = 0;
                this.adIdIndex = 0;
            }
        }
    }

    /**
     * Runs after a successful load and re-centres the waterfall on the tier that filled. If the
     * zero-floor tier filled, the list is respread from 0 up to the ladder index of the second
     * slot, so later requests aim lower. If that index is below 7, or if a priced tier filled,
     * buildPriceWindow rebuilds the list around the filled tier. failCount restarts at 0, and
     * adIdIndex is left as it is.
     */
    public void reorderDisplayedTiers(AppCompatActivity context) {
        Log.e("AdNativeDialog", "adIdIndex " + this.adIdIndex);
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        this.failCount = 0;
        int currentSlot = this.displayedTiers.size() - 1 - this.adIdIndex;
        Log.e("AdNativeDialog", "native opened ad: " + this.displayedTiers.get(currentSlot).price);
        if (this.indexOfPriceTier(this.displayedTiers.get(currentSlot)) == 0) {
            // Example: if the second slot is ladder index 11, the new list is indices 0, 2, 3, 5,
            // 6, 8, 9, 11, which are prices 0, 0.12, 0.15, 0.2, 0.25, 0.35, 0.4, 0.5.
            int[] spacedIds = this.computeSpacedIndices(this.indexOfPriceTier(this.displayedTiers.get(1)));
            if (spacedIds != null) {
                for (int i = 0; i < spacedIds.length; i++) {
                    this.displayedTiers.set(i, this.priceTiers.get(spacedIds[i]));
                }
            } else {
                // Reached only with a centre of 0, so buildPriceWindow falls to its low branch of
                // indices 1 to 7.
                this.displayedTiers = this.buildPriceWindow(this.indexOfPriceTier(this.displayedTiers.get(currentSlot)));
            }
        } else {
            this.displayedTiers = this.buildPriceWindow(this.indexOfPriceTier(this.displayedTiers.get(currentSlot)));
        }

        StringBuilder bundle = new StringBuilder();
        for (AdUtil.PriceEntry tier : this.displayedTiers) {
            bundle.append(tier.price).append(", ");
        }
        Log.e("AdNativeDialog", "native opened new ad list: " + bundle.toString());
    }

    /**
     * Does nothing until a load has succeeded. The layout is inflated without a parent, so its
     * root becomes the NativeAdView that replaces the container's contents. With a null container
     * the view is populated but not attached.
     */
    public void showAd(AppCompatActivity context, LinearLayout adContainer, int layoutId) {
        if (this.nativeAd == null) {
            return;
        }
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }

        NativeAdView adView = (NativeAdView) weakContext.get().getLayoutInflater().inflate(layoutId, null);

        if (this.nativeAd != null && this.nativeAd.h() != null) {
            Log.e("AdNativeDialog", "     unified.getMediationAdapterClassName() " + this.nativeAd.h().a());
        }

        // One-shot listener: it logs whether the view is shown, then removes itself so it does not
        // run on every later layout pass.
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("AdNativeDialog", "is shown" + adView.isShown());
                adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        populateAdView(weakContext.get(), this.nativeAd, adView);
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    /**
     * Registers the asset views by id, fills their text, icon and media, sizes the media area
     * against maxHeight, and hides optional views whose values are absent, before binding the ad.
     */
    public final void populateAdView(AppCompatActivity context, NativeAd nativeAd, NativeAdView adView) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        Display d = weakContext.get().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        d.getSize(outSize);

        //-------populate the asset views----------------
        adView.setHeadlineView(adView.findViewById(AdViewIds.appinstall_headline));
        adView.setMediaView(adView.findViewById(AdViewIds.appinstall_media));
        adView.setBodyView(adView.findViewById(AdViewIds.appinstall_body));
        adView.setCallToActionView(adView.findViewById(AdViewIds.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(AdViewIds.appinstall_app_icon));

        // Any exception here, such as from a missing view, a view of another type or a null asset,
        // skips the rest of this block instead of aborting the bind.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            if (nativeAd.e() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().a());
            }
        } catch (Exception e) {
        }

        // 197 keeps the layout's own text colors
        if (this.textColor != 0xC5) {
            ((TextView) adView.getHeadlineView()).setTextColor(this.textColor);
            ((TextView) adView.getBodyView()).setTextColor(this.textColor);
        }

        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(nativeAd.f());
        }

        //Media content
        FrameLayout mediaContainer = (FrameLayout) adView.getMediaView();
        if (mediaContainer != null) {
            float ratio = nativeAd.f().getAspectRatio();
            // Ratios at or below 0.1, including 0, take the full maxHeight. Otherwise the height
            // that fits the screen width is capped by maxHeight. Example: width 1080 and ratio
            // 1.91 give 565, which is kept when maxHeight is larger.
            int calculatedHeight = ratio <= 0.1F ? this.maxHeight : Math.min((int) ((float) outSize.x / ratio), this.maxHeight);

            // -1 is MATCH_PARENT, so the media spans the full width.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, calculatedHeight);
            mediaContainer.setLayoutParams(lp);
        }

        // The price, store and star-rating views are each hidden, keeping their space, when the
        // matching value from g, j or i is null.
        if (nativeAd.g() == null) {
            View priceView = adView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
        }

        if (nativeAd.j() == null) {
            View storeView = adView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.INVISIBLE);
            }
        }

        if (nativeAd.i() == null) {
            View starView = adView.getStarRatingView();
            if (starView != null) {
                starView.setVisibility(View.INVISIBLE);
            }
        }

        // Binding comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one ad for the slot at adIdIndex, counting down from the top of displayedTiers, and
     * resolves the resource id to its unit string through the activity. Results arrive later
     * through the callbacks below, which call handleLoadFailure or reorderDisplayedTiers and so
     * drive the waterfall. Those callbacks hold the activity only weakly.
     */
    public void loadAd(AppCompatActivity context) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        this.lastAdIndex = this.adIdIndex;
        // The hard-coded 7 assumes displayedTiers keeps exactly eight entries, which both
        // buildPriceWindow and computeSpacedIndices preserve.
        AdUtil.PriceEntry selectedTier = this.displayedTiers.get(7 - this.adIdIndex);
        String unit = weakContext.get().getString(selectedTier.resId);

        AdLoader.Builder builder = new AdLoader.Builder(weakContext.get(), unit);
        builder.c(item -> onNativeAdLoaded(weakContext, unit, item));
        builder.e(new AdListener() {
            @Override
            public void s() {
                // Turns the start stamp into elapsed milliseconds for the load log.
                loadTimeMillis = System.currentTimeMillis() - loadTimeMillis;

                // The listener is told before the activity check, so it fires even when the
                // activity is gone.
                if (listener != null) {
                    listener.onAdLoaded();
                }
                if (weakContext.get() == null) {
                    return;
                }
                // Re-centring runs before the log below, so openedTier is read from the rebuilt
                // list at the slot recorded in lastAdIndex.
                reorderDisplayedTiers(weakContext.get());
                String adNetwork = nativeAd != null && nativeAd.h() != null ? nativeAd.h().a() : "null";
                AdUtil.PriceEntry openedTier = displayedTiers.get(displayedTiers.size() - 1 - lastAdIndex);
                AdUtil.logAdLoaded(weakContext.get(), "native", openedTier.price, weakContext.get().getClass().getSimpleName(), lastAdIndex, loadTimeMillis, adNetwork);
            }

            // Logs an interaction for the tier at lastAdIndex, with the network name defaulting to
            // "null".
            @Override
            public void p() {
                super.p();

                String adNetwork = nativeAd != null && nativeAd.h() != null ? nativeAd.h().a() : "null";
                AdUtil.PriceEntry closedTier = displayedTiers.get(displayedTiers.size() - 1 - lastAdIndex);
                AdUtil.logAdInteraction(weakContext.get(), "native", closedTier.price, weakContext.get().getClass().getSimpleName(), lastAdIndex, adNetwork, 0L);
            }

            // On failure the listener is notified first; the waterfall then moves on through
            // handleLoadFailure, provided the activity is still reachable.
            @Override
            public void o(LoadAdError loadAdError) {
                super.o(loadAdError);
                if (listener != null) {
                    listener.onAdFailed();
                }
                if (weakContext.get() == null) {
                    return;
                }
                AdNativeDialog.this.handleLoadFailure(weakContext.get(), loadAdError);
            }
        }).a().a(new AdRequest.Builder()
                .b(FacebookAdapter.class, null)
                .c());
    }

    /**
     * Adds only an activity presence check before loadAd; initScreenMetrics uses it for the first
     * request.
     */
    public final void loadAdSafely(AppCompatActivity context) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        this.loadAd(weakContext.get());
    }

    /**
     * Shows the held ad, then requests a fresh one only when at least 30 seconds have passed since
     * any instance last received an ad. Example: for an ad loaded at 0 s, a show at 12 s requests
     * nothing, and a show at 45 s requests from the current slot.
     */
    public void showAndRefresh(AppCompatActivity context, LinearLayout adContainer, int layoutId) {
        this.showAd(context, adContainer, layoutId);

        long now = System.currentTimeMillis();
        long sinceLastAd = now - lastAdLoadTime;

        int minInterval = 30000;
        if (sinceLastAd < minInterval)
            return;

        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }

        // Restarts the load timer so the success log measures only this request chain.
        this.loadTimeMillis = System.currentTimeMillis();
        this.loadAd(weakContext.get());
    }

    /**
     * Chooses the media height cap by screen shape: above 1.794 it uses the fourth dimension,
     * above about 1.7718 the third, above about 1.6607 the second, and anything squarer the first.
     * Example: 2214/1080 ≈ 2.05 uses heightDimenIds[3], while 1920/1080 ≈ 1.778 uses [2].
     * heightDimenIds must already be set and hold four entries.
     */
    public final int calculateMaxHeight(AppCompatActivity context, float ratio) {
        WeakReference<AppCompatActivity> weakContext = new WeakReference<>(context);
        Log.e("AdNativeDialog", "size of nav " + this.getNavigationBarHeight(weakContext.get()));
        int height;
        if (ratio > 1.793999999947846) {
            Log.e("AdNativeDialog", "ratio 1.8");
            height = (int) weakContext.get().getResources().getDimension(this.heightDimenIds[3]);
        } else if (ratio > 1.7717777f) {
            height = (int) weakContext.get().getResources().getDimension(this.heightDimenIds[2]);
            Log.e("AdNativeDialog", "result " + height);
            Log.e("AdNativeDialog", "ratio 16/9");
        } else if (ratio > 1.6606666f) {
            height = (int) weakContext.get().getResources().getDimension(this.heightDimenIds[1]);
            Log.e("AdNativeDialog", "ratio 5/3");
        } else {
            Log.e("AdNativeDialog", "ratio else");
            height = (int) weakContext.get().getResources().getDimension(this.heightDimenIds[0]);
        }
        return height;
    }

    /**
     * Overwrites displayedTiers slot by slot with ladder entries. pick may be shorter than eight,
     * leaving the remaining slots unchanged, but not longer, and each value must be 0 to 99, or
     * set or get throws.
     */
    public final void applyRemoteIndices(int[] pick) {
        for (int i = 0; i < pick.length; i++) {
            this.displayedTiers.set(i, this.priceTiers.get(pick[i]));
        }

        StringBuilder bundle = new StringBuilder();
        for (AdUtil.PriceEntry tier : this.displayedTiers) {
            bundle.append(tier.price).append(", ");
        }
        Log.e("AdNativeDialog", "remote ad list: " + bundle.toString());
    }

    /**
     * Notified from the load callbacks: onAdLoaded on each success, and onAdFailed on every
     * failure, including each step of a retry chain.
     */
    public interface AdStateListener {
        void onAdLoaded();

        void onAdFailed();
    }

    /**
     * Told from onNativeAdLoaded once the new ad is stored in nativeAd, so showAd can be called
     * from it.
     */
    public interface LoadCallback {
        void onAdReady();
    }
}
