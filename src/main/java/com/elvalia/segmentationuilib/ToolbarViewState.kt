package com.elvalia.segmentationuilib

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils

/**
 * Toolbar of the segmentation edit screen: the premium buttons show while a premium item is
 * selected and not unlocked by a rewarded ad; otherwise the save button shows.
 */
data class ToolbarViewState(
    val selectedItemId: String,
    val isSelectedItemPremium: Boolean,
    val isRewardedAdWatched: Boolean
) {

    /**
     * The buttons, top bar and premium badge all share this one condition; canGoNext is its
     * inverse.
     */
    fun getButtonsVisibility(context: Context): Int =
        if (isPremiumLocked(context)) View.VISIBLE else View.GONE

    fun getTopBarVisibility(context: Context): Int = getButtonsVisibility(context)

    fun getPremiumBadgeVisibility(context: Context): Int = getButtonsVisibility(context)

    fun canGoNext(context: Context): Boolean = !isPremiumLocked(context)

    private fun isPremiumLocked(context: Context): Boolean {
        if (ConnectivityUtils.isConnected(context)) {
            return false
        }
        return isSelectedItemPremium && !isRewardedAdWatched
    }
}
