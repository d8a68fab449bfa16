/*
 * Callback that launches a coroutine in the loader's scope which waits one second, then calls
 * preloadAd.
 */
package com.elvalia.adlib.formats.nativead

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PreloadAdLaunch3(private val loader: NativeAdPreLoader) : () -> Unit {
    override fun invoke() {
        loader.scope.launch {
            if (this.isActive) {
                // delay can be cancelled, so cancelling the scope during this second stops
                // preloadAd from running.
                delay(1000)
                loader.preloadAd()
            }
        }
    }
}
