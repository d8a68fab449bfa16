package interstitialconfig

import app.ad.AdCallback
import com.elvalia.adlib.AdLibStringIds

/**
 * Interstitial settings for the bidding load type: one bidding unit, no retry after a failure.
 */
class BiddingAdCallback : AdCallback {

    override fun isEnabled(): Boolean = false

    override fun getProgress(): Int = AdLibStringIds.bidding_inter

    override fun getAlpha(): Float = -0.5f

    /**
     * Ignored: this type always uses its one bidding unit, whatever list is passed.
     */
    override fun setColors(colors: IntArray) {}

    override fun onAdLoaded() {}

    override fun onAdShowed() {}
}
