/*
 * Models one rewarded interstitial ad's lifecycle as a closed set of states, where only the active
 * Loaded and Showing states carry the ad object.
 */
package ads.rewardedinterstitial

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

sealed class RewardedAdState {
    /**
     * Loading and both active states refuse a new load.
     */
    fun canLoad(): Boolean {
        return this is Idle || this is Failed
    }

    object Idle : RewardedAdState()
    object Loading : RewardedAdState()
    object Failed : RewardedAdState()

    sealed class ActiveAdState(open val rewardedInterstitialAd: RewardedInterstitialAd) : RewardedAdState()
    data class Loaded(override val rewardedInterstitialAd: RewardedInterstitialAd) : ActiveAdState(rewardedInterstitialAd)
    data class Showing(override val rewardedInterstitialAd: RewardedInterstitialAd) : ActiveAdState(rewardedInterstitialAd)
}
