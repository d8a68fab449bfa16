package com.elvalia.adlib.model

import app.ads.config.AdModeConfig

/**
 * The ad settings: built from the modes the app passes, overwritten by the remote "ad_config_v6"
 * JSON (parsed with Gson, so every field keeps its default when the JSON lacks it).
 */
class AdConfig {
    var interstitialMode: String = AdModeConfig.interstitialMode.value
    var rewardedInterstitialMode: String = AdModeConfig.rewardedInterstitialMode.value
    var appOpenMode: String = AdModeConfig.appOpenMode.value
    /**
     * Null until the remote config supplies values.
     */
    var interstitialSettings: IntArray? = null
    var colors: IntArray? = null
    /**
     * The same array as AdModeConfig.percentThresholdsB until it is replaced, so changing its
     * entries changes both.
     */
    var nativeWf: IntArray = AdModeConfig.percentThresholdsB
}
