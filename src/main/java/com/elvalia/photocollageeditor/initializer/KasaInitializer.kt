/*
 * Registers the monthly and yearly subscription plans with the Kasa billing instance. It then
 * keeps the stored pro-user flag in step with Kasa's pro-status stream, which is observed on the
 * main thread.
 */
package com.elvalia.photocollageeditor.initializer

import android.app.Application
import app.strings.ConnectivityUtils
import billing.subscription.SubscriptionPlan
import com.elvalia.billinglib.Kasa
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.dialogslib.rate.RateDialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object KasaInitializer {

    @JvmStatic
    fun initialize(application: Application) {
        // Any exception thrown while billing is set up is caught and ignored, so application start
        // goes on without billing.
        try {
            val kasa = Kasa.getInstance(application)
            val subscriptions = mutableListOf<SubscriptionPlan>().apply {
                add(SubscriptionPlan("monthly6b", SubscriptionType.MONTHLY))
                add(SubscriptionPlan("yearly6b", SubscriptionType.YEARLY))
            }
            kasa.updateSubscriptions(subscriptions)

            kasa.isProUserStream("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // While the rate dialog's temporary pro window is open, the user is marked pro
                    // whatever value the stream emits.
                    if (RateDialogHelper.isWithinTempProWindow(application)) {
                        ConnectivityUtils.setProUser(application, true)
                    } else {
                        ConnectivityUtils.setProUser(application, it!!)
                    }
                }
        } catch (e: Exception) {
        }
    }
}
