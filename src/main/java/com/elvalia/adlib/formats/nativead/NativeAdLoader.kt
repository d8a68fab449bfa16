package com.elvalia.adlib.formats.nativead

import android.app.Activity
import com.elvalia.adlib.AdManager
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for screens that show the preloaded native ad: they observe whether an ad is there.
 */
object NativeAdLoader {

    /**
     * The activity is not used. Every caller gets the same shared flow.
     */
    fun observeAdPresence(activity: Activity): Flow<AdPresence> = AdManager.nativeAdFlow
}
