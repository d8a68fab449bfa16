/*
 * Callback that, on each call, launches preloadAdCoroutine in the loader's scope and returns
 * without waiting.
 */
package com.elvalia.adlib.formats.nativead

import kotlinx.coroutines.launch

class PreloadAdLaunch1(private val loader: NativeAdPreLoader) : () -> Unit{
    override fun invoke() {
        loader.scope.launch {
            loader.preloadAdCoroutine()
        }
    }
}
