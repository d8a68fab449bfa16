/*
 * Callback that launches preloadAd in the loader's scope and returns at once.
 */
package com.elvalia.adlib.formats.nativead

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PreloadAdLaunch2(private val loader: NativeAdPreLoader) : () -> Unit {
    override fun invoke() {
        loader.scope.launch {
            // Calls preloadAd only while this coroutine is still active, not cancelled.
            if (this.isActive) {
                loader.preloadAd()
            }
        }
    }
}
