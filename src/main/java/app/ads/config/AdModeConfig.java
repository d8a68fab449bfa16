/*
 * Fixes the default app-open, interstitial and rewarded-interstitial modes and two percent tables
 * as static constants, with one shared INSTANCE holding no state of its own.
 */
package app.ads.config;

import com.elvalia.adlib.model.AdAppOpenMode;
import com.elvalia.adlib.model.AdInterstitialMode;
import com.elvalia.adlib.model.AdRewardedInterstitialMode;

/**
 * 广告默认模式及阈值配置
 */
public final class AdModeConfig {
    public static final AdModeConfig INSTANCE = new AdModeConfig();

    public static final AdAppOpenMode appOpenMode = AdAppOpenMode.NORMAL;
    public static final AdInterstitialMode interstitialMode = AdInterstitialMode.ON;
    public static final AdRewardedInterstitialMode rewardedInterstitialMode = AdRewardedInterstitialMode.NORMAL;

    /**
     * Both tables have eight entries, start at 0 and rise strictly; A ends at 89 and B at 79.
     */
    public static final int[] percentThresholdsA = new int[]{0, 13, 30, 45, 55, 62, 74, 89};

    public static final int[] percentThresholdsB = new int[]{0, 11, 21, 40, 55, 61, 69, 79};

}
