package com.elvalia.adlib.formats.nativead.controller

import com.google.android.gms.ads.AdValue

/**
 * Chooses the native ad unit and what a failed load does next.
 */
interface NativeController {

    enum class FailureState { NOT_LOAD, LOAD_IMMEDIATE, LOAD_WITH_DELAY }

    fun onAdLoaded()

    fun onPaidEvent(adValue: AdValue)

    fun reset()

    /**
     * Read after a failed load to choose between no retry, an immediate retry or a delayed one.
     */
    fun getFailureState(): FailureState

    /** String resource id of the ad unit to load, or null for none. */
    fun getBiddingNativeId(): Int?
}
