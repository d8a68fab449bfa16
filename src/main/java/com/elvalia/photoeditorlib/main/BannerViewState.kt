/*
 * Banner visibility: VISIBLE only when ConnectivityUtils.isConnected returns false and showBanner
 * is true, otherwise GONE.
 */
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils

data class BannerViewState(val showBanner: Boolean = true) {

    fun getVisibility(context: Context): Int {
        return if (!ConnectivityUtils.isConnected(context) && showBanner) View.VISIBLE else View.GONE
    }
}
