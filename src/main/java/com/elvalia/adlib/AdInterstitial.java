/*
 * Loads and shows interstitial ads by trying ad units that carry price floors. The 100-step
 * allPriceSteps table holds every floor. The eight-entry activePriceList is the current ladder, in
 * ascending price. loadAd asks for the unit at priceIndex, counting down from the most expensive
 * rung. Each failure moves one rung lower and retries. Once an ad opens, the ladder is rebuilt
 * around the rung that served. Showing is throttled by an interval since lastShowTime and goes
 * through AdSplashActivity before the ad appears. All state is static and shared by every caller
 * and callback.
 */
package com.elvalia.adlib;

import static adsupport.AdUnitIds.*;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import adsupport.AdRevenueTracker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elvalia.ads.AdSplashActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * AdInterstitial handles loading and showing interstitial ads.
 */
public class AdInterstitial {

    /**
     * Returns the ad unit resource ids of the active ladder in reverse order, so position 0 is the
     * highest price. With the default ladder, ids[0] is the unit of step 89 (25.00) and ids[7] is
     * step 0. priceIndex indexes this array, so activePriceList.size() - 1 - priceIndex maps a
     * position back to the ascending list.
     */
    public static int[] toIndexArray() {
        final int[] ints = new int[activePriceList.size()];
        for (int i = activePriceList.size() - 1; i >= 0; i--) {
            ints[activePriceList.size() - 1 - i] = activePriceList.get(i).adResId;
        }
        return ints;
    }

    /**
     * Builds a new ascending ladder of steps around the step index that last served. Trace for
     * bestIndex 20: startIndex 7, endIndex 27, lowerCount 4. The steps above become
     * spreadRange(20,27,4) = [20,22,24,25] and the steps below become spreadRange(7,20,3) =
     * [7,11,16]. The result is [0,7,11,16,20,22,24,25]. Every branch shown yields eight entries,
     * matching the default ladder size.
     */
    public static List<AdUtil.PriceEntry> buildPriceList(int bestIndex) {
        List<AdUtil.PriceEntry> result = new ArrayList<>();

        // Lower bound of the range below bestIndex and upper bound of the range above it
        int startIndex = 0;
        int endIndex = bestIndex + 7;

        int lowerCount = 5; // default number of steps picked from bestIndex upwards

        // Determine bounds and counts based on the bestIndex range
        if (bestIndex <= 5) {
            // Very low best price => use the first eight steps
            for (int i = 0; i < 8; i++) {
                // Covers bestIndex 0 to 5 and also -1, which findPriceIndex returns for an unknown
                // entry. The result is steps 0 to 7.
                result.add(allPriceSteps.get(i));
            }
            return result;
        } else if (bestIndex <= 9) {
            startIndex = 3; endIndex = bestIndex + 7; lowerCount = 5;
        } else if (bestIndex <= 14) {
            startIndex = 6; endIndex = bestIndex + 7; lowerCount = 5;
        } else if (bestIndex <= 27) {
            startIndex = 7; endIndex = bestIndex + 7; lowerCount = 4;
        } else if (bestIndex <= 38) {
            startIndex = 11; endIndex = bestIndex + 7; lowerCount = 3;
        } else if (bestIndex <= 50) {
            startIndex = 13; endIndex = bestIndex + 7; lowerCount = 3;
        } else if (bestIndex <= 74) {
            startIndex = 16; endIndex = bestIndex + 7; lowerCount = 3;
        } else if (bestIndex <= 89) {
            startIndex = 21; endIndex = bestIndex + 7; lowerCount = 3;
        } else if (bestIndex <= 96) {
            // endIndex is capped at 99, the last index of allPriceSteps, because bestIndex + 7
            // would run past the table from 93 upward.
            startIndex = 30; endIndex = 99; lowerCount = 3;
        } else {
            // High price region: predefined fixed items
            result.add(allPriceSteps.get(0));
            // Covers bestIndex 97 and above with a fixed ladder, still in ascending order: 0,
            // 2.45, 6.50, 12.50, 25.00, 42, 46 and 50.
            result.add(allPriceSteps.get(45));
            result.add(allPriceSteps.get(62));
            result.add(allPriceSteps.get(74));
            result.add(allPriceSteps.get(89));
            result.add(allPriceSteps.get(97));
            result.add(allPriceSteps.get(98));
            result.add(allPriceSteps.get(99));
            return result;
        }

        // Use the spread helper to pick indices in ranges
        int[] lowCandidates = spreadRange(bestIndex, endIndex, lowerCount);
        // Fills the remaining slots so that, with step 0 added, the ladder has eight entries.
        // These slots come from startIndex up to but excluding bestIndex.
        int[] highCandidates = spreadRange(startIndex, bestIndex, 7 - lowCandidates.length);

        // Add the minimal price first, then high candidates, then low candidates
        result.add(allPriceSteps.get(0));
        for (int idx : highCandidates) result.add(allPriceSteps.get(idx));
        for (int idx : lowCandidates) result.add(allPriceSteps.get(idx));

        // Replace the lowest non-zero steps with the zero-price step
        for (int i = 0; i < result.size(); i++) {
            // Steps 1 and 2 become step 0, which can leave duplicate zero entries. Step 0 itself
            // stays where it is.
            if (findPriceIndex(result.get(i)) < 3) {
                result.set(i, allPriceSteps.get(0));
            }
        }

        return result;
    }

    /**
     * Returns eight step indices evenly spread from 0 to n, or null when n is below 7. For n = 13
     * the step is 1.857, giving [0,2,4,6,7,9,11,13].
     */
    public static int[] spreadIndices(int n) {
        if (n >= 7) {
            int[] arr = new int[8];
            float step = n / 7f;
            for (int i = 0; i < 8; i++) {
                arr[i] = Math.round(i * step);
            }
            return arr;
        }
        return null;
    }

    /**
     * Returns count indices from start toward end, excluding end, spaced by diff/count and
     * rounded. For (45,52,3) the step is 2.333, giving [45,47,50]. A count of 0 gives an empty
     * array. A range narrower than count gives the single element start.
     */
    public static int[] spreadRange(int start, int end, int count) {
        int diff = end - start;
        if (count == 0) return new int[0];
        if (diff >= count) {
            int[] arr = new int[count];
            float step = diff / (float) count;
            for (int i = 0; i < count; i++) arr[i] = start + Math.round(i * step);
            return arr;
        }
        return new int[] { start };
    }

    /**
     * Holds the loaded ad that is ready to show. It is null before the first load and whenever
     * loadAd or a failed show clears it, and showInterstitial treats null as not ready.
     */
    public static InterstitialAd interstitialAd;

    // Static accessors used by the callbacks
    public static InterstitialAd getInterstitialAd() { return interstitialAd; }
    /**
     * Like the other setters here, it returns the value it stored.
     */
    public static InterstitialAd setInterstitialAd(InterstitialAd ad) { interstitialAd = ad; return ad; }
    /**
     * Counts failed loads since the last successful one. onAdLoaded resets it, and logAdNotReady
     * reports it.
     */
    public static int fetchCount = 0;
    public static List getAllPriceSteps() { return allPriceSteps; }
    public static List getPriceListFor(int bestIndex) { return buildPriceList(bestIndex); }
    /**
     * Holds a wall-clock stamp taken just before a load. onAdLoaded replaces it with the
     * milliseconds elapsed since that stamp.
     */
    public static long lastLoadTime = 0L;
    /**
     * Counts failures in the current pass down the ladder. Retries stop once it reaches 8, and it
     * returns to 0 only when an ad opens.
     */
    public static int interFailCount = 0;
    /**
     * Position in the reversed id array, where 0 is the top rung. It wraps modulo the ladder
     * length.
     */
    public static int priceIndex = 0;
    /**
     * Copy of priceIndex taken when a request is issued. onAdLoaded and the open callback read it
     * to price the ad that came back.
     */
    public static int selectedIndex = 0;
    public static List getActivePriceList() { return activePriceList; }
    public static List setActivePriceList(List list) { activePriceList = list; return list; }
    public static int getSelectedIndex() { return selectedIndex; }
    public static int getInterFailCount() { return interFailCount; }
    public static int setInterFailCount(int v) { interFailCount = v; return v; }
    /**
     * Post-increment, so it returns the value before increasing. nextFetchCount does the same.
     */
    public static int incrementInterFailCount() { return interFailCount++; }
    public static int getPriceIndex() { return priceIndex; }
    public static int setPriceIndex(int v) { priceIndex = v; return v; }
    public static int[] getActiveIndexes() { return toIndexArray(); }
    public static int setFetchCount(int v) { fetchCount = v; return v; }
    public static int nextFetchCount() { return fetchCount++; }
    public static int[] spreadIndicesFor(int n) { return spreadIndices(n); }

    public static void loadAdFor(Context ctx) { loadAd(ctx); }
    public static int getPriceIndexOf(AdUtil.PriceEntry entry) { return findPriceIndex(entry); }

    /**
     * Replaces ladder slots with the remotely supplied step indices, stamps lastLoadTime and then
     * starts a load.
     */
    public static void refreshAndLoad(Context ctx) {
        WeakReference<Context> weakContext = new WeakReference<>(ctx);
        if (weakContext.get() == null) return;
        updatePriceList(AdUtil.getRemotePriceSteps(weakContext.get()));
        lastLoadTime = System.currentTimeMillis();
        loadAd(weakContext.get());
    }

    /**
     * Clears the current ad and requests the unit at priceIndex. On failure it retries one rung
     * lower through the callback, and on success it stores the ad for the show path.
     */
    @SuppressLint("MissingPermission")
    public static void loadAd(final Context ctx) {
        final WeakReference<Context> weakContext = new WeakReference<>(ctx);
        if (weakContext.get() == null) return;
        // Clearing first means showInterstitial sees no ad until this request completes.
        interstitialAd = null;

        final int[] ids = toIndexArray();

        // Uses the top rung whenever priceIndex falls outside the id array.
        int defId = ids[0]; // fall back to the first id
        int index = priceIndex;
        if (index >= 0 && index < ids.length) {
            defId = ids[index];
        }

        AdRequest adRequest = new AdRequest.Builder().c();

        // The resource id is resolved to its string, which is passed as the ad unit id.
        InterstitialAd.load(weakContext.get(), weakContext.get().getString(defId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadAdError.c();
                        // If the context is gone, the retry chain ends here without counting the
                        // failure.
                        if (weakContext.get() == null) return;

                        nextFetchCount();

                        // only process failures if failCount < 8
                        Log.e("AdInterstitial", "interFailCount "+getInterFailCount());
                        // Trace with the default ladder from priceIndex 0. Failures 0 to 6 step
                        // down from 25.00 to 0.60, leaving priceIndex at 7 and the count at 7. At
                        // the zero rung the count is no longer below 7, so one more request wraps
                        // to the top rung. The next failure finds the count at 8 and stops the
                        // chain.
                        if (getInterFailCount() < 8) {
                            // get actualPrice for current priceIndex step
                            int adIndex = getActivePriceList().size()
                                    - 1
                                    - getPriceIndex();
                            AdUtil.PriceEntry actualPrice = (AdUtil.PriceEntry) getActivePriceList().get(adIndex);
                            Log.e("AdInterstitial", "price: "+actualPrice.price);
                            // A zero-price rung ends the chain early unless seven failures have
                            // already been counted.
                            if (getInterFailCount() < 7 && actualPrice.price == 0.0f) {
                                // if failCount < 7 and current price is 0, stop retrying
                                return;
                            }

                            // go further to next level
                            setPriceIndex((getPriceIndex() + 1) % getActiveIndexes().length);
                            // start loading again with next price
                            loadAdFor(weakContext.get());

                            Log.e("AdInterstitial", "onAdFailedToLoad " + loadAdError.toString());
                            incrementInterFailCount();
                        }
                    }

                    // Passes each paid event to the revenue tracker and to the revenue log,
                    // labelled "inter".
                    private void onImpressionTriggered(InterstitialAd ad, AdValue adValue) {
                        AdRevenueTracker.trackPaidEvent(weakContext.get(), adValue);
                        AdUtil.logRevenue(weakContext.get(), "inter", ad.a(), ad.b().a(), adValue);
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad here makes it available to showInterstitial and
                        // showLoadedAd.
                        setInterstitialAd(ad);
                        ad.setOnPaidEventListener(adValue -> onImpressionTriggered(ad, adValue));

                        // A success resets the failed-load counter.
                        setFetchCount(0);
                        // This turns lastLoadTime into the load duration, which is logged just
                        // below.
                        setLastLoadTime(System.currentTimeMillis() - lastLoadTime);
                        final String network = ad.b().a();

                        // get actualPrice for current best
                        int adIndex = getActivePriceList().size() - 1 - getSelectedIndex();
                        AdUtil.PriceEntry actualPrice = (AdUtil.PriceEntry) getActivePriceList().get(adIndex);

                        AdUtil.logAdLoaded(weakContext.get(), "inter", actualPrice.price, weakContext.get().getClass().getSimpleName(), getSelectedIndex(), lastLoadTime, network);
                    }
                });

        // Runs as soon as the request has been issued, recording which rung it targeted.
        selectedIndex = priceIndex;
    }

    /**
     * Overwrites the first adIndices.length slots with those steps and leaves the list unchanged
     * for null. Each index must lie within 0 to 99, and the array must not be longer than the
     * ladder, or ArrayList.set throws.
     */
    public static void updatePriceList(final int[] adIndices) {
        if(adIndices != null){
            for(int i=0; i<adIndices.length; i++){
                activePriceList.set(i, allPriceSteps.get(adIndices[i]));
            }
        }

        StringBuilder prices = new StringBuilder();
        // collect the active prices as text
        for(AdUtil.PriceEntry entry: activePriceList){
            prices.append(entry.price).append(", ");
        }
        new StringBuilder().append("remote ad list: ").append(prices.toString());
    }

    /**
     * Returns the position of the first step equal to entry, or -1 when there is none.
     */
    public static int findPriceIndex(AdUtil.PriceEntry entry) {
        for (int i=0; i<allPriceSteps.size(); i++) {
            if (allPriceSteps.get(i).equals(entry)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Attempts an interstitial only when AdAppOpen.shouldShowAd() returns false. It uses the
     * interval that AdUtil gives for the activity.
     */
    public static void showIfAllowed(Activity act) {
        final WeakReference<Activity> weakReference = new WeakReference<>(act);

        if (!AdAppOpen.shouldShowAd()) {
            final long intervalSeconds = AdUtil.getIntervalSeconds(weakReference.get());
            showInterstitial(weakReference.get(), intervalSeconds, null);
        }
    }

    /**
     * Returns true only when a loaded ad was scheduled to show. With no ad, it starts a load and
     * returns false, and inside the interval it returns false.
     */
    public static boolean showInterstitial(Activity act, long intervalSeconds, FullScreenContentCallback fullScreenContentCallback) {
        final WeakReference<Activity> weakReference = new WeakReference<>(act);
        if (weakReference.get() == null) return false;

        if (interstitialAd == null) {
            // With intervalSeconds 30, the event is logged only if more than 30000 ms have passed
            // since lastShowTime. lastShowTime starts at 0, so the first check passes.
            if (System.currentTimeMillis() - lastShowTime > intervalSeconds * 1000L) {
                // The last argument tells whether an ad has ever been shown.
                AdUtil.logAdNotReady(weakReference.get(), weakReference.get().getClass().getSimpleName(), fetchCount, lastShowTime != 0);
            }

            lastLoadTime = System.currentTimeMillis();
            loadAd(weakReference.get());
            return false;
        } else {
            if (System.currentTimeMillis() - lastShowTime > intervalSeconds * 1000L) {
                // The stamp is set before posting, so calls made while the show is pending fall
                // inside the interval and return false.
                lastShowTime = System.currentTimeMillis();
                // The no-argument Handler uses the calling thread's Looper, so the caller's thread
                // needs one.
                new Handler().post(() -> showAdWithSplash(weakReference, fullScreenContentCallback));
                return true;
            } else {
                Log.e("AdInterstitial", "Too frequent ad");
                return false;
            }
        }
    }

    /**
     * Starts AdSplashActivity if the activity still exists, then schedules the ad 800 ms later
     * whether or not it does.
     */
    public static void showAdWithSplash(WeakReference<Activity> weakReference, FullScreenContentCallback fullScreenContentCallback) {
        if (weakReference.get() != null) {
            Intent splashScreen = new Intent(weakReference.get(), AdSplashActivity.class);
            weakReference.get().startActivity(splashScreen);
        }

        new Handler().postDelayed(() -> showAdNow(weakReference, fullScreenContentCallback), 800);
    }

    /**
     * The activity may be gone by now, and showLoadedAd then does nothing.
     */
    public static void showAdNow(WeakReference<Activity> weakReference, FullScreenContentCallback fullScreenContentCallback) {
        showLoadedAd(weakReference.get(), fullScreenContentCallback);
    }

    /**
     * Set when a show is scheduled and again in the b() and e() callbacks. The interval check in
     * showInterstitial measures from the latest of these.
     */
    public static long lastShowTime = 0L;

    /**
     * Wraps the caller's callback so each event is forwarded while this class also updates ladder
     * state and reloads. It shows nothing unless both the ad and the activity exist.
     */
    public static void showLoadedAd(Activity act, FullScreenContentCallback fullScreenCallback) {
        final WeakReference<Activity> activityRef = new WeakReference<>(act);
        if (interstitialAd != null && activityRef.get() != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void b() {
                    // Stamps the show time, forwards to the caller, then starts the next load.
                    // That load clears interstitialAd, so the same ad is not shown again.
                    lastShowTime = System.currentTimeMillis();

                    if (fullScreenCallback != null) {
                        fullScreenCallback.b();
                    }

                    setLastLoadTime(System.currentTimeMillis());
                    loadAdFor(activityRef.get());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (fullScreenCallback != null) {
                        fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
                    }

                    // Drops the ad that failed to show before reloading, so later show attempts
                    // wait for a new load.
                    setInterstitialAd(null);
                    setLastLoadTime(System.currentTimeMillis());
                    loadAdFor(activityRef.get());
                }

                @Override
                public void e() {
                    // Stamps the show time, forwards to the caller, then rebuilds the ladder and
                    // resets the retry state.
                    lastShowTime = System.currentTimeMillis();

                    if (fullScreenCallback != null) {
                        fullScreenCallback.e();
                    }

                    // Falls back to the text "null" when no ad reference is held.
                    String network = "null";
                    if (getInterstitialAd() != null) {
                        network = getInterstitialAd().b().a();
                    }

                    // With the activity gone, the ladder, failure count and priceIndex are left
                    // unchanged.
                    if (activityRef.get() == null)
                        return;

                    // get actualPrice for current best
                    int adIndex = getActivePriceList().size() - 1 - getPriceIndex();
                    new StringBuilder().append("opened ad: ").append(((AdUtil.PriceEntry) getActivePriceList().get(adIndex)).price);
                    // price of the ad actually served, read before the ladder is rebuilt
                    AdUtil.PriceEntry actualPrice = (AdUtil.PriceEntry) getActivePriceList().get(getActivePriceList().size() - 1 - getSelectedIndex());

                    // A served rung at step 0 spreads a new ladder from 0 up to the step in slot
                    // 1. With the default ladder that is step 13, and spreadIndices(13) gives
                    // prices 0, 0.12, 0.18, 0.25, 0.30, 0.40, 0.50 and 0.60.
                    if (getPriceIndexOf((AdUtil.PriceEntry) getActivePriceList().get(adIndex)) == 0) {
                        // price index of current best = 0
                        int[] indices = spreadIndicesFor(getPriceIndexOf((AdUtil.PriceEntry) getActivePriceList().get(1)));
                        if (indices != null) {
                            for (int i = 0; i < indices.length; i++) {
                                // Overwrites all eight slots in place, so the list must hold at
                                // least eight entries.
                                getActivePriceList().set(i, (AdUtil.PriceEntry) getAllPriceSteps().get(indices[i]));
                            }
                        } else {
                            // Slot 1 below step 7 makes spreadIndices return null, and
                            // buildPriceList(0) then gives steps 0 to 7.
                            setActivePriceList(getPriceListFor(getPriceIndexOf((AdUtil.PriceEntry) getActivePriceList().get(adIndex))));
                        }
                    } else {
                        // price index of current best != 0
                        setActivePriceList(getPriceListFor(getPriceIndexOf((AdUtil.PriceEntry) getActivePriceList().get(adIndex))));
                    }

                    // collect the active prices as text
                    StringBuilder prices = new StringBuilder();
                    for(AdUtil.PriceEntry entry: (List<AdUtil.PriceEntry>) getActivePriceList()){
                        prices.append(entry.price).append(", ");
                    }
                    new StringBuilder().append("opened new ad list: ").append(prices.toString());

                    // The next load starts at the top rung of the new ladder with a fresh failure
                    // budget.
                    setInterFailCount(0);
                    setPriceIndex(0);

                    // Logs the price read before the rebuild, together with the rung index and the
                    // network string.
                    AdUtil.logAdOpened(activityRef.get(), "inter", actualPrice.price, activityRef.get().getClass().getSimpleName(), getSelectedIndex(), network, 0);
                }
            });
            // The wrapped callback must be set before show so that it receives this ad's events.
            interstitialAd.show(activityRef.get());
        }
    }

    public static long getLastLoadTime() { return lastLoadTime; }

    /**
     * Callbacks use this both for stamps and, in onAdLoaded, for durations.
     */
    public static long setLastLoadTime(long v) { lastLoadTime = v; return v; }

    /**
     * Fixed table of 100 price steps in ascending order, starting with a zero-price step at index
     * 0. Fixed indices elsewhere, such as 13, 45, 62, 74, 89 and 97 to 99, depend on this exact
     * order. Entries are matched with equals in findPriceIndex.
     */
    public static final List<AdUtil.PriceEntry> allPriceSteps = new ArrayList<AdUtil.PriceEntry>() {{
        // 0 → 0.50
        add(new AdUtil.PriceEntry(inter_0000, 0.000f));  add(new AdUtil.PriceEntry(inter_0008, 0.080f));  add(new AdUtil.PriceEntry(inter_0012, 0.120f));  add(new AdUtil.PriceEntry(inter_0015, 0.150f));  add(new AdUtil.PriceEntry(inter_0018, 0.180f));  add(new AdUtil.PriceEntry(inter_0020, 0.200f));  add(new AdUtil.PriceEntry(inter_0025, 0.250f));  add(new AdUtil.PriceEntry(inter_0030, 0.300f));  add(new AdUtil.PriceEntry(inter_0035, 0.350f));  add(new AdUtil.PriceEntry(inter_0040, 0.400f));  add(new AdUtil.PriceEntry(inter_0045, 0.450f));  add(new AdUtil.PriceEntry(inter_0050, 0.500f));  // 0.50 → 1.00 (0.05 increments)
        add(new AdUtil.PriceEntry(inter_0055, 0.550f));  add(new AdUtil.PriceEntry(inter_0060, 0.600f));  add(new AdUtil.PriceEntry(inter_0065, 0.650f));  add(new AdUtil.PriceEntry(inter_0070, 0.700f));  add(new AdUtil.PriceEntry(inter_0075, 0.750f));  add(new AdUtil.PriceEntry(inter_0080, 0.800f));  add(new AdUtil.PriceEntry(inter_0085, 0.850f));  add(new AdUtil.PriceEntry(inter_0090, 0.900f));  add(new AdUtil.PriceEntry(inter_0095, 0.950f));  add(new AdUtil.PriceEntry(inter_0100, 1.000f));  // 1.10 → 2.00
        add(new AdUtil.PriceEntry(inter_0110, 1.100f));  add(new AdUtil.PriceEntry(inter_0115, 1.150f));  add(new AdUtil.PriceEntry(inter_0120, 1.200f));  add(new AdUtil.PriceEntry(inter_0125, 1.250f));  add(new AdUtil.PriceEntry(inter_0130, 1.300f));  add(new AdUtil.PriceEntry(inter_0135, 1.350f));  add(new AdUtil.PriceEntry(inter_0140, 1.400f));  add(new AdUtil.PriceEntry(inter_0145, 1.450f));  add(new AdUtil.PriceEntry(inter_0150, 1.500f));  add(new AdUtil.PriceEntry(inter_0155, 1.550f));  add(new AdUtil.PriceEntry(inter_0160, 1.600f));  add(new AdUtil.PriceEntry(inter_0165, 1.650f));  add(new AdUtil.PriceEntry(inter_0170, 1.700f));  add(new AdUtil.PriceEntry(inter_0175, 1.750f));  add(new AdUtil.PriceEntry(inter_0180, 1.800f));  add(new AdUtil.PriceEntry(inter_0185, 1.850f));  add(new AdUtil.PriceEntry(inter_0190, 1.900f));  add(new AdUtil.PriceEntry(inter_0195, 1.950f));  add(new AdUtil.PriceEntry(inter_0200, 2.000f));  // 2.05 → 3.75
        add(new AdUtil.PriceEntry(inter_0205, 2.050f));  add(new AdUtil.PriceEntry(inter_0215, 2.150f));  add(new AdUtil.PriceEntry(inter_0225, 2.250f));  add(new AdUtil.PriceEntry(inter_0235, 2.350f));  add(new AdUtil.PriceEntry(inter_0245, 2.450f));  add(new AdUtil.PriceEntry(inter_0255, 2.550f));  add(new AdUtil.PriceEntry(inter_0270, 2.700f));  add(new AdUtil.PriceEntry(inter_0285, 2.850f));  add(new AdUtil.PriceEntry(inter_0300, 3.000f));  add(new AdUtil.PriceEntry(inter_0315, 3.150f));  add(new AdUtil.PriceEntry(inter_0330, 3.300f));  add(new AdUtil.PriceEntry(inter_0345, 3.450f));  add(new AdUtil.PriceEntry(inter_0360, 3.600f));  add(new AdUtil.PriceEntry(inter_0375, 3.750f));  // 4.00 → 5.00 (0.25 increments)
        add(new AdUtil.PriceEntry(inter_0400, 4.000f));  add(new AdUtil.PriceEntry(inter_0425, 4.250f));  add(new AdUtil.PriceEntry(inter_0450, 4.500f));  add(new AdUtil.PriceEntry(inter_0475, 4.750f));  add(new AdUtil.PriceEntry(inter_0500, 5.000f));  // 5.00 → 15.00 (0.5 increments)
        add(new AdUtil.PriceEntry(inter_0550, 5.500f));  add(new AdUtil.PriceEntry(inter_0600, 6.000f));  add(new AdUtil.PriceEntry(inter_0650, 6.500f));  add(new AdUtil.PriceEntry(inter_0700, 7.000f));  add(new AdUtil.PriceEntry(inter_0750, 7.500f));  add(new AdUtil.PriceEntry(inter_0800, 8.000f));  add(new AdUtil.PriceEntry(inter_0850, 8.500f));  add(new AdUtil.PriceEntry(inter_0900, 9.000f));  add(new AdUtil.PriceEntry(inter_0950, 9.500f));  add(new AdUtil.PriceEntry(inter_1000, 10.000f));  add(new AdUtil.PriceEntry(inter_1050, 10.500f));  add(new AdUtil.PriceEntry(inter_1100, 11.000f));  add(new AdUtil.PriceEntry(inter_1150, 11.500f));  add(new AdUtil.PriceEntry(inter_1200, 12.000f));  add(new AdUtil.PriceEntry(inter_1250, 12.500f));  add(new AdUtil.PriceEntry(inter_1300, 13.000f));  add(new AdUtil.PriceEntry(inter_1350, 13.500f));  add(new AdUtil.PriceEntry(inter_1400, 14.000f));  add(new AdUtil.PriceEntry(inter_1450, 14.500f));  add(new AdUtil.PriceEntry(inter_1500, 15.000f));  // 16 → 28 (1.0 increments)
        add(new AdUtil.PriceEntry(inter_1600, 16.000f));  add(new AdUtil.PriceEntry(inter_1700, 17.000f));  add(new AdUtil.PriceEntry(inter_1800, 18.000f));  add(new AdUtil.PriceEntry(inter_1900, 19.000f));  add(new AdUtil.PriceEntry(inter_2000, 20.000f));  add(new AdUtil.PriceEntry(inter_2100, 21.000f));  add(new AdUtil.PriceEntry(inter_2200, 22.000f));  add(new AdUtil.PriceEntry(inter_2300, 23.000f));  add(new AdUtil.PriceEntry(inter_2400, 24.000f));  add(new AdUtil.PriceEntry(inter_2500, 25.000f));  add(new AdUtil.PriceEntry(inter_2600, 26.000f));  add(new AdUtil.PriceEntry(inter_2700, 27.000f));  add(new AdUtil.PriceEntry(inter_2800, 28.000f));  // 30 → 50 (2–4 increments)
        add(new AdUtil.PriceEntry(inter_3000, 30.000f));  add(new AdUtil.PriceEntry(inter_3200, 32.000f));  add(new AdUtil.PriceEntry(inter_3500, 35.000f));  add(new AdUtil.PriceEntry(inter_3800, 38.000f));  add(new AdUtil.PriceEntry(inter_4200, 42.000f));  add(new AdUtil.PriceEntry(inter_4600, 46.000f));  add(new AdUtil.PriceEntry(inter_5000, 50.000f));
    }};

    /**
     * Declared after allPriceSteps because its initializer reads that list, and static
     * initializers run in textual order. It is the mutable ladder, replaced by setActivePriceList
     * or overwritten slot by slot.
     */
    public static List<AdUtil.PriceEntry> activePriceList = new ArrayList<AdUtil.PriceEntry>() {{
        add(allPriceSteps.get(0)); // 0
        add(allPriceSteps.get(13)); // 0.60
        add(allPriceSteps.get(30)); // 1.50
        add(allPriceSteps.get(45)); // 2.45
        add(allPriceSteps.get(55)); // 4.00
        add(allPriceSteps.get(62)); // 6.50
        add(allPriceSteps.get(74)); // 12.50
        add(allPriceSteps.get(89)); // 25.00
    }};
}
