/*
 * Turns a banner flag and the ConnectivityUtils.isConnected result into view visibility constants,
 * reading connectivity again on every call.
 */
package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils

data class ProViewState(
    private val showBanner: Boolean = true
) {

    /**
     * Shows only when showBanner is true and isConnected returns false.
     */
    fun getBannerVisibility(context: Context): Int {
        return if (showBanner && !ConnectivityUtils.isConnected(context)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getNonProVisibility(context: Context): Int {
        return if (ConnectivityUtils.isConnected(context)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

}
