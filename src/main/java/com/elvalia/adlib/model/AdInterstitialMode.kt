package com.elvalia.adlib.model

/** Interstitial ad mode; [value] is the form stored in [AdConfig] and in the remote ad config. */
enum class AdInterstitialMode(val value: String) {
    /**
     * These strings are what interstitialMode holds and what the remote config sends.
     */
    OFF("off"),
    ON("on")
}
