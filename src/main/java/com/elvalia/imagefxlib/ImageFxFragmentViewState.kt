package com.elvalia.imagefxlib

import android.content.Context
import android.view.View

import com.elvalia.adlib.AdManager
import imagefx.items.FxItemViewState

import app.strings.ConnectivityUtils

/**
 * Pairs the selected effect item with whether a rewarded ad was watched, and derives lock, content
 * and ad visibility from them plus connectivity. An item counts as locked when it is a pro effect,
 * no ad has been watched and isInternetNotAvailable returns false.
 */
data class ImageFxFragmentViewState(
    val selectedItemViewState: FxItemViewState,
    val isRewardedAdWatched: Boolean
) {

    companion object {

        /**
         * A default item with no ad watched, used before the first selection.
         */
        fun empty(): ImageFxFragmentViewState {
            return ImageFxFragmentViewState(
                selectedItemViewState = FxItemViewState.createDefault(),
                isRewardedAdWatched = false
            )
        }
    }

    fun getPlaceholderVisibility(context: Context): Int {
        val isLockVisible =
            !isRewardedAdWatched && !ConnectivityUtils.isInternetNotAvailable(context) && selectedItemViewState.isProFx
        return if (isLockVisible) View.VISIBLE else View.GONE
    }

    fun getContentVisibility(context: Context): Int {
        val isLockVisible =
            !isRewardedAdWatched && !ConnectivityUtils.isInternetNotAvailable(context) && selectedItemViewState.isProFx
        // INVISIBLE rather than GONE hides locked content while keeping its space.
        return if (isLockVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Unlike the lock checks this ignores isProFx and also requires AdManager.isAdReady.
     */
    fun shouldShowAds(context: Context): Boolean {
        return !ConnectivityUtils.isInternetNotAvailable(context)
                && !isRewardedAdWatched
                && AdManager.isAdReady()
    }

    fun getAdContainerVisibility(context: Context): Int {
        val isVisible =
            !isRewardedAdWatched && !ConnectivityUtils.isInternetNotAvailable(context) && selectedItemViewState.isProFx
        return if (isVisible) View.VISIBLE else View.GONE
    }
}
