/*
 * Shows the restored toast, then, for a purchased result only, sets the pro flag and reports
 * PURCHASED to the listener.
 */
package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.billinglib.PurchaseResult
import app.strings.ConnectivityUtils
import app.resources8.StringRes
import ui.ext.showToast

internal class PurchaseRestoredHandler(private val fragment: PurchaseProductFragment) : (Boolean) -> Unit {

    override fun invoke(isPurchased: Boolean) {
        fragment.activity?.showToast(StringRes.subscription_restored)
        if (isPurchased) {
            // With no activity the pro flag is skipped, yet the listener is still told.
            fragment.activity?.let { ConnectivityUtils.setProUser(it.applicationContext, true) }
            fragment.fragmentListener?.onPurchaseResult(PurchaseResult.PURCHASED)
        }
    }
}
