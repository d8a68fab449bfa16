package com.elvalia.adlib.model

/** Rewarded interstitial mode; [value] is the form stored in [AdConfig] and in the remote ad config. */
enum class AdRewardedInterstitialMode(val value: String) {
    /**
     * These strings are what rewardedInterstitialMode holds and what the remote config sends.
     */
    OFF("off"),
    NORMAL("normal"),
    AGGRESSIVE("aggressive")
}
