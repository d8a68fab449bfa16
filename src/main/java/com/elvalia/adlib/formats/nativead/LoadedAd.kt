/*
 * Holds a NativeAd and its load time in epoch millis; isFresh is true only while the ad is under
 * four hours old, so an ad exactly 14,400,000 ms old is stale.
 */
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.TimeUnit

sealed class LoadedAd(
    open val loadedTime: Long = System.currentTimeMillis(),
    open val nativeAd: NativeAd,
) : AdLoadState() {

    open fun isFresh(): Boolean {
        return System.currentTimeMillis() - loadedTime < TimeUnit.HOURS.toMillis(4)
    }
}
