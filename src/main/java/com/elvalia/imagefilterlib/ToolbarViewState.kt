/*
 * Decides toolbar ad, banner and lock visibility from connectivity, whether the selected item is
 * premium and whether a rewarded ad was watched.
 */
package com.elvalia.imagefilterlib

import android.content.Context
import android.view.View
import com.elvalia.adlib.AdManager
import app.strings.ConnectivityUtils

data class ToolbarViewState(
    val isSelectedItemPremium: Boolean,
    val isRewardedAdWatched: Boolean,
) {
    /**
     * Banner and lock show only when the device is online, a premium item is selected and no
     * rewarded ad was watched.
     */
    fun getBannerVisibility(context: Context) =
        if (isRewardedAdWatched || !shouldShowAd(context)) View.GONE else View.VISIBLE

    /**
     * Ad visibility is the reverse of the banner, and it uses INVISIBLE rather than GONE so the
     * view keeps its layout space.
     */
    fun getAdVisibility(context: Context) =
        if (isRewardedAdWatched || !shouldShowAd(context)) View.VISIBLE else View.INVISIBLE

    fun getLockVisibility(context: Context) =
        if (isRewardedAdWatched || !shouldShowAd(context)) View.GONE else View.VISIBLE

    fun shouldShowAd(context: Context): Boolean {
        if (ConnectivityUtils.isOffline(context)) {
            return false
        }

        return isSelectedItemPremium
    }

    /**
     * Requires the device to be online, no rewarded ad watched yet and AdManager reporting an ad
     * ready.
     */
    fun shouldShowRewardedAd(context: Context): Boolean {
        if (ConnectivityUtils.isOffline(context) || isRewardedAdWatched || !AdManager.isAdReady()) {
            return false
        }

        return true
    }
}
