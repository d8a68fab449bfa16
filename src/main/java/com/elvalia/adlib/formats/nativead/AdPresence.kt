/*
 * A reduced form of AdLoadState: either no ad, or the loaded NativeAd.
 */
package com.elvalia.adlib.formats.nativead

import com.google.android.gms.ads.nativead.NativeAd

sealed class AdPresence {
    object Missing : AdPresence()
    data class Exists(val nativeAd: NativeAd) : AdPresence()
}
