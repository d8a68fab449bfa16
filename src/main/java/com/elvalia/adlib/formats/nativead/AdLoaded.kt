/*
 * Successful load state; loadedTime takes its default at construction, which starts the isFresh
 * clock.
 */
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd

data class AdLoaded(
    override val nativeAd: NativeAd
) : LoadedAd(nativeAd = nativeAd)
