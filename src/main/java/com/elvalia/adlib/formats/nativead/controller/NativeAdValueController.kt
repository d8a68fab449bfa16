package com.elvalia.adlib.formats.nativead.controller

import com.google.android.gms.ads.AdValue
import com.elvalia.adlib.R

/**
 * Native ad controller that uses the bidding native unit, forwards paid events and never reloads after a failure.
 */
class NativeAdValueController(private val function: (AdValue) -> Unit) :
    NativeController {

    /**
     * Loading needs no follow-up here, because this controller never builds a waterfall.
     */
    override fun onAdLoaded() = Unit

    override fun onPaidEvent(adValue: AdValue) {
        function(adValue)
    }

    override fun reset() = Unit

    /**
     * Every failure maps to NOT_LOAD, so no retry is ever scheduled.
     */
    override fun getFailureState(): NativeController.FailureState {
        return NativeController.FailureState.NOT_LOAD
    }

    /**
     * Always the same bidding unit, whatever has loaded or failed before.
     */
    override fun getBiddingNativeId(): Int? {
        return R.string.bidding_native
    }
}
