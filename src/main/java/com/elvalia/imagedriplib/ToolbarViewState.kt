package com.elvalia.imagedriplib

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils
import com.elvalia.adlib.AdManager

data class ToolbarViewState(
    val selectedItemId: String,
    val isSelectedItemPremium: Boolean,
    val isRewardedAdWatched: Boolean
) {

    /**
     * Determines the visibility state of premium lock
     */
    fun getPremiumLockVisibility(context: Context): Int {
        return if (!isRewardedAdWatched && isPremiumLocked(context)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Determines the visibility state of lock icon
     */
    fun getLockIconVisibility(context: Context): Int {
        // The icon always shares the premium lock's visibility.
        return getPremiumLockVisibility(context)
    }

    /**
     * Determines the visibility state of lock placeholder
     */
    fun getLockPlaceholderVisibility(context: Context): Int {
        // This is the inverse of the lock. INVISIBLE rather than GONE keeps the placeholder's
        // layout space while the lock is shown.
        return if (!isRewardedAdWatched && isPremiumLocked(context)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * True if rewarded ad is available right now, watching rewarded ad is required, false otherwise
     */
    fun isRewardedAdAvailable(context: Context): Boolean {
        if (ConnectivityUtils.isConnected(context)) {
            return false
        }

        // Once an ad has been watched, no further ad is offered for this state.
        if (isRewardedAdWatched) {
            return false
        }

        return AdManager.instance.isAdReady()
    }

    /**
     * True if the selected item is premium and not unlocked by the check above
     */
    private fun isPremiumLocked(context: Context): Boolean {
        if (ConnectivityUtils.isConnected(context)) {
            return false
        }
        return isSelectedItemPremium
    }
}
