/*
 * Load states for a native ad; toPresence maps every FailedWithoutAd to Missing and every LoadedAd
 * to Exists.
 */
package com.elvalia.adlib.formats.nativead

sealed class AdLoadState {

    open fun toPresence(): AdPresence {
        return when (this) {
            is FailedWithoutAd -> AdPresence.Missing

            is LoadedAd -> AdPresence.Exists(this.nativeAd)
        }
    }
}
