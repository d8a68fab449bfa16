package com.elvalia.adlib.formats.banner.controller

import com.google.android.gms.ads.AdValue

/**
 * Chooses the banner ad unit and what a failed load does next.
 */
interface BannerController {

    /**
     * What a failure leads to: no retry, an immediate retry or a delayed retry.
     */
    enum class FailureState { NOT_LOAD, LOAD_IMMEDIATE, LOAD_WITH_DELAY }

    fun failureState(): FailureState

    /** String resource id of the ad unit to load. */
    fun adLayoutId(): Int

    fun notifyAdValue(adValue: AdValue)
}
