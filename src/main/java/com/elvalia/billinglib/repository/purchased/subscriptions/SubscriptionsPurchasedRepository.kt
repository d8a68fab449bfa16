package com.elvalia.billinglib.repository.purchased.subscriptions

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseResultData
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.subscriptions.remote.SubscriptionPurchasedRemoteDataSource
import app.rx.n_2
import purchase.PurchaseMapper
import billing.subscription2.SubscriptionPurchasedRepository

/**
 * Observation starts in init, so building this repository alone is enough for successful remote
 * purchases to reach the local store.
 */
class SubscriptionsPurchasedRepository(
    private val subscriptionPurchasedRemoteDataSource: SubscriptionPurchasedRemoteDataSource,
    private val subscriptionPurchasedLocalDataSource: SubscriptionPurchasedRepository,
    private val subscriptionPurchaseMapper: PurchaseMapper
) {
    private val disposables = `in`.a_2()

    init {
        observeSubscriptionPurchases()
    }

    fun hasAnySubscription(): n_2<Boolean> {
        return subscriptionPurchasedLocalDataSource.getSubscriptionPurchases().Y {
            // True when at least one subscription purchase is stored locally; an empty store gives
            // false.
            !it.isEmpty()
        }.m0(sn.a_2.c())
    }

    fun observeSubscriptionPurchases() {
        // Successful remote purchases are mapped and stored locally
        disposables.b(
            subscriptionPurchasedRemoteDataSource.observePurchases().H {
                it.isSuccess
            }.Y {
                // The !! relies on the isSuccess check above: a successful result must carry
                // non-null data, or this throws.
                subscriptionPurchaseMapper.mapPurchases(it.data!!)
            }.M {
                subscriptionPurchasedLocalDataSource.saveSubscriptionPurchases(it)
            }.s(sn.a_2.c()).n(
                hn.a_2.a()
            ).o()
        )
    }

    fun purchaseProduct(
        activity: Activity, product: SkuDetails
    ): n_2<Resource<PurchaseResultData>> {
        return subscriptionPurchasedRemoteDataSource.launchPurchase(activity, product).m0(sn.a_2.c())
    }

    fun getPurchasedSubscriptions(): fn.a_2 {
        // Reads from the remote source directly, unlike hasAnySubscription, which reads the local
        // store.
        return subscriptionPurchasedRemoteDataSource.queryPurchases()
    }
}
