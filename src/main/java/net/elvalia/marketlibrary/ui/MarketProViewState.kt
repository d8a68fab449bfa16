/*
 * Holds the state of the pro view and derives its visibility from connectivity alone, hiding the
 * view while the device is offline.
 */
package net.elvalia.marketlibrary.ui

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils

data class MarketProViewState(val empty: Boolean = false) {

    // visibility of the pro view
    fun getVisibility(context: Context): Int {
        return if (ConnectivityUtils.isOffline(context)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
