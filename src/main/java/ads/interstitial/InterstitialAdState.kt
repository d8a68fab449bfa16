/*
 * Lists the manager's ad states. Only Loaded and Showing carry an ad, and canLoad permits a new
 * request only from Idle or Failed.
 */
package ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

sealed class InterstitialAdState {
    /**
     * Lets callers read the ad without checking whether it is Loaded or Showing.
     */
    abstract class AbstractAdState(
        open val interstitialAd: InterstitialAd?,
    ) : InterstitialAdState()

    object IdleState : InterstitialAdState()
    object LoadingState : InterstitialAdState()
    object FailedState : InterstitialAdState()
    data class Loaded(override val interstitialAd: InterstitialAd) : AbstractAdState(interstitialAd)
    data class Showing(override val interstitialAd: InterstitialAd) : AbstractAdState(interstitialAd)

    fun canLoad(): Boolean {
        return when (this) {
            is IdleState -> true
            is FailedState -> true
            else -> false
        }
    }
}
