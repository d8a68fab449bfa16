/*
 * Decides the toolbar's locked state and whether to show a rewarded ad. Both checks depend on the
 * ad not being watched and on the device being offline.
 */
package com.elvalia.imageposterlib.ui

import android.content.Context
import com.elvalia.adlib.AdManager
import com.elvalia.imageposterlib.japper.AvailableType
import com.elvalia.imageposterlib.japper.BaseItem
import app.strings.ConnectivityUtils

data class ToolbarViewState(
    val selectedItem: BaseItem?,
    val isRewardedAdWatched: Boolean
) {

    /**
     * Locked only when all three conditions hold; a null selectedItem is never locked.
     */
    fun isLocked(context: Context): Boolean {
        return !isRewardedAdWatched &&
                !ConnectivityUtils.isConnected(context) &&
                selectedItem?.availableType == AvailableType.PRO
    }

    /**
     * Unlike isLocked, this ignores the item's type and requires instead that an ad is ready.
     */
    fun shouldShowRewardedAd(context: Context): Boolean {
        return !isRewardedAdWatched &&
                !ConnectivityUtils.isConnected(context) &&
                AdManager.instance.isAdReady()
    }

}
