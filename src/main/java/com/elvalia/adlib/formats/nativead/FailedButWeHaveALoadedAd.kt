/*
 * Loaded state whose loadedTime is passed in rather than defaulted, so isFresh measures age from
 * that time.
 */
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd

data class FailedButWeHaveALoadedAd(
    override val loadedTime: Long,
    override val nativeAd: NativeAd
) : LoadedAd(loadedTime, nativeAd)
