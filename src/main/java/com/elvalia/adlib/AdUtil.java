/*
 * Reads and writes ad settings in the app's default SharedPreferences and sends ad events to
 * Firebase Analytics. initAds registers default values, including the text of the bundled
 * ad_config_v3.json asset, on the shared g_2.k() object and then starts fetchRemoteConfig. Its
 * callback, onRemoteConfigFetched, copies the fetched ad_config_v3 JSON and three scalar settings
 * into preferences. The getters parse that stored JSON with Gson on every call and fall back to
 * fixed values when the context is null or nothing is stored. Each log method builds one Bundle
 * and sends one named event.
 */
package com.elvalia.adlib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.elvalia.adlib.model.AdConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

import u9.g_2;
import z9.a_2;

public class AdUtil {

    public enum AdMobDayGroup {

        NOT_SET(-1),
        GROUP_A(1),
        GROUP_B(2),
        GROUP_C(3);

        private final int value;

        private AdMobDayGroup(int value) {
            this.value = value;
        }

        /**
         * Gets the corresponding AdMobDayGroup for given value.
         *
         * @param value Value.
         * @return AdMobDayGroup, or NOT_SET if none matches.
         */
        public static AdMobDayGroup fromValue(int value) {
            // Linear scan over the four constants: fromValue(2) gives GROUP_B, and 0 or 7 give
            // NOT_SET.
            for (AdMobDayGroup fbGroup : AdMobDayGroup.values()) {
                if (fbGroup.getValue() == value) {
                    return fbGroup;
                }
            }
            return AdMobDayGroup.NOT_SET;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Fallback arrays returned by getInterWaterfall and getNativeWaterfall when the context is
     * null or no config is stored; callers get these same array instances.
     */
    public static final int[] defaultInterWf = new int[]{0, 13, 30, 45, 55, 62, 74, 89};
    public static final int[] defaultNativeWf = new int[]{0, 11, 21, 40, 55, 61, 69, 79};

    /**
     * Counts whole 24-hour periods since a fixed reference instant in epoch milliseconds and
     * reduces the count modulo 7. The result runs from 0 to 6 and advances every 24 hours after
     * that instant, whatever the device time zone. For example, 10 days and 5 hours after the
     * reference gives hours = 245, days = 10 and a result of 3.
     */
    public static int getDayOfCycle(AdMobDayGroup dayGroup) {
        long diff = System.currentTimeMillis() - 1554534000000L; // 2019_April_6_00:00:00
        int hours = (int) (diff / (60 * 60 * 1000));
        int days = hours / 24;
        int dayOfCycle = (days) % 7;
        Log.e("AdUtil", "inter getDailyList hours " + hours);
        Log.e("AdUtil", "inter getDailyList days " + days);
        Log.e("AdUtil", "inter getDailyList dayIndex " + dayOfCycle);
        // Before the reference instant, diff is negative and Java's % keeps the sign, so days = -2
        // gives -2, which is clamped to 0.
        return dayOfCycle < 0 ? 0 : dayOfCycle;
    }

    /**
     * These preference getters read values written by saveAdSettings and return their defaults
     * (false, 12, 15) until a value has been stored.
     */
    public static boolean isEraserVisible(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean("eraser_visibility", false);
    }

    public static int getFanPeriod(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt("fan_period", 12);
    }

    /**
     * Stored under the key inter_inter, which saveAdSettings fills from the remote inter_period
     * value.
     */
    public static long getInterInterval(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getLong("inter_inter", 15);
    }

    /**
     * Parses the stored JSON on each call with no caching, so a config written by
     * onRemoteConfigFetched is seen on the next call.
     */
    public static int[] getInterWaterfall(Context context) {
        WeakReference<Context> wrContextRef = new WeakReference<>(context);
        // The context is wrapped in a WeakReference and read back at once, so this check acts as a
        // plain null check on context.
        if (wrContextRef.get() == null) {
            return defaultInterWf;
        }

        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(wrContextRef.get());

        // Gson returns null for the empty string used when the key is absent, which leads to the
        // default below. A stored string that is not valid JSON makes fromJson throw out of this
        // method.
        AdConfig waterfallConfig = new Gson()
                .fromJson(
                        sp.getString("ad_config_v3", ""),
                        new a_2<AdConfig>() {
                        }.getType()
                );
        if (waterfallConfig == null) {
            return defaultInterWf;
        }
        return waterfallConfig.getInterWf();
    }

    /**
     * Same steps as getInterWaterfall, but reads the native array from the config and falls back
     * to defaultNativeWf.
     */
    public static int[] getNativeWaterfall(Context context) {

        WeakReference<Context> wrContextRef = new WeakReference<>(context);
        if (wrContextRef.get() == null) {
            return defaultNativeWf;
        }

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(wrContextRef.get());

        AdConfig waterfallConfig = new Gson()
                .fromJson(
                        sharedPreferences.getString("ad_config_v3", ""),
                        new a_2<AdConfig>() {
                        }.getType()
                );
        if (waterfallConfig == null) {
            return defaultNativeWf;
        }
        return waterfallConfig.getNativeWf();
    }

    public static void initAds(final Activity activity) {
        // Defaults are registered before the fetch starts. Any exception in any step is caught and
        // ignored, so a failure leaves the later steps unrun and the caller is not told.
        try {
            MobileAds.a(activity);
            Map<String, Object> defaultMap = new TreeMap<>();
            defaultMap.put("fan_timeout", 8L);
            // inter_period defaults to the interval saved by an earlier fetch, or 15 if none was
            // saved. ad_config_v3 defaults to the asset text, or null if the asset could not be
            // read.
            defaultMap.put("inter_period", getInterInterval(activity));
            defaultMap.put("ad_config_v3", readAdConfigAsset(activity));
            g_2
                    .k()
                    .x(defaultMap);
            fetchRemoteConfig(activity);

        } catch (Exception e) {
        }
    }

    /**
     * Registers onRemoteConfigFetched as the completion callback on the result of i(), passing
     * along the same g_2 instance and the given context.
     */
    public static void fetchRemoteConfig(Context context) {
        final g_2 firebaseRemoteConfig = g_2.k();
        firebaseRemoteConfig
                .i()
                .c(task -> onRemoteConfigFetched(firebaseRemoteConfig, context, task));
    }

    /**
     * Unlike the waterfall getters, this returns true for a null context but false when no config
     * is stored or the config parses to null.
     */
    public static boolean isAppOpenEnabled(Context context) {
        WeakReference<Context> wrContextRef = new WeakReference<>(context);
        if (wrContextRef.get() == null) {
            return true;
        }

        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(wrContextRef.get());

        AdConfig waterfallConfig = new Gson()
                .fromJson(
                        sp.getString("ad_config_v3", ""),
                        new a_2<AdConfig>() {
                        }.getType()
                );
        if (waterfallConfig == null) {
            return false;
        }
        return waterfallConfig.isAppOpenNormalMode();
    }

    public static void onRemoteConfigFetched(g_2 firebaseRemoteConfig, Context context, Task task) {
        // The task argument is passed in, but all values are read directly from
        // firebaseRemoteConfig.
        String adConfigV3 = firebaseRemoteConfig.n("ad_config_v3");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The string is stored even when empty and overwrites any earlier config. Afterwards the
        // waterfall getters return their defaults and isAppOpenEnabled returns false.
        editor.putString("ad_config_v3", adConfigV3);
        editor.apply();

        // updatePriceList runs only for a non-empty string that parses to an object, but
        // refreshAndLoad below runs in every case.
        if (!adConfigV3.isEmpty()) {
            AdConfig adConfig = new Gson().fromJson(adConfigV3, new a_2<AdConfig>() {}.getType());
            if (adConfig != null) {
                AdInterstitial.updatePriceList(adConfig.getInterWf());
            }
        }

        AdInterstitial.refreshAndLoad(context);

        // Remote keys map to different preference keys: inter_period goes to inter_inter,
        // fan_timeout (narrowed from long to int) goes to fan_period, and eraser_visible goes to
        // eraser_visibility.
        saveAdSettings(
                context,
                firebaseRemoteConfig.m("inter_period"),
                (int) firebaseRemoteConfig.m("fan_timeout"),
                firebaseRemoteConfig.j("eraser_visible")
        );
    }

    /**
     * Sizes the buffer from available(), fills it with one read call and decodes it as UTF-8. An
     * IOException on open or read returns null, which initAds then registers as the ad_config_v3
     * default.
     */
    public static String readAdConfigAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("ad_config_v3.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Returns the part after the last dot: "com.x.Bar" gives "Bar", "Bar" is returned unchanged,
     * and a trailing dot as in "a." gives the empty string.
     */
    public static String getSimpleClassName(String className) {
        int index = className.lastIndexOf(".");
        if (index == -1) {
            return className;
        }
        return className.substring(index + 1);
    }

    public static void logImpression(Context context, String format, float cpm, String page, int wfIndex, String network, long firstImpressionDuration) {
        Bundle bundle = new Bundle();
        bundle.putString("format", format);
        bundle.putFloat("cpm", cpm);
        bundle.putString("page", page);
        bundle.putInt("wf_index", wfIndex);
        bundle.putString("network", getSimpleClassName(network));
        // Zero means the key is left out of the event entirely, not sent as 0.
        if (firstImpressionDuration != 0L) {
            bundle.putLong("first_impression_duration", firstImpressionDuration);
        }
        FirebaseAnalytics.getInstance(context).logEvent("ls_ad_impression", bundle);
    }

    public static void logAdLoad(Context context, String format, float cpm, String page, int wfIndex, long duration, String network) {
        Bundle bundle = new Bundle();
        bundle.putString("format", format);
        bundle.putFloat("cpm", cpm);
        bundle.putString("page", page);
        bundle.putInt("wf_index", wfIndex);
        bundle.putLong("duration", duration);
        bundle.putString("network", getSimpleClassName(network));
        FirebaseAnalytics.getInstance(context).logEvent("ls_ad_load", bundle);
    }

    /**
     * The AdValue getters c(), a() and b() are sent under valuemicros, currency and precision
     * respectively.
     */
    public static void logPaidImpression(Context context, String format, String adUnitId, String network, AdValue adValue) {
        Bundle bundle = new Bundle();
        bundle.putString("format", format);
        bundle.putString("adunitid", adUnitId);
        bundle.putString("network", getSimpleClassName(network));
        bundle.putLong("valuemicros", adValue.c());
        bundle.putString("currency", adValue.a());
        bundle.putInt("precision", adValue.b());
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle);
    }

    /**
     * Pairs a waterfall index with its cpm; both fields are public and mutable.
     */
    public static class PriceEntry {
        public int index;
        public float cpm;

        public PriceEntry(int index, float cpm) {
            this.index = index;
            this.cpm = cpm;
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the getters see the new values as soon as this returns.
     */
    public static void saveAdSettings(Context context, long interPeriod, int fanPeriod, boolean eraserVisible) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong("inter_inter", interPeriod);
        editor.putInt("fan_period", fanPeriod);
        editor.putBoolean("eraser_visibility", eraserVisible);
        editor.apply();
    }

    public static void logMissedInter(Context context, String pageName, int index, boolean isFirstBoolean) {
        Bundle bundle = new Bundle();
        bundle.putString("page", pageName);
        bundle.putInt("wf_index", index);
        bundle.putBoolean("is_first_ad", isFirstBoolean);
        FirebaseAnalytics.getInstance(context).logEvent("missed_inter_impression", bundle);
    }
}
