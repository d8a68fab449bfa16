/*
 * Wraps a ShareFragmentConfig and derives a view visibility from it: GONE whenever
 * ConnectivityUtils reports a connection, and VISIBLE only when offline with showNativeAd true.
 */
package com.elvalia.imagesharelib

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils

data class ShareFragmentViewState(
    val shareFragmentConfig: ShareFragmentConfig
) {
    fun getVisibility(context: Context) = if (ConnectivityUtils.isConnected(context)) {
        View.GONE
    } else {
        when (shareFragmentConfig.showNativeAd) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
