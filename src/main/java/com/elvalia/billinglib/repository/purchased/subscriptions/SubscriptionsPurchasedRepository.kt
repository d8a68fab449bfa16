/*
 * Keeps purchased subscriptions in step between the remote billing data source and the local
 * store. It also exposes purchase, reload and an ownership check. Construction starts a pipeline
 * that filters successful remote results, maps them and saves them locally. hasAnySubscription
 * reads only the local store, so it reflects whatever that pipeline has saved.
 */
package com.elvalia.billinglib.repository.purchased.subscriptions

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseResultData
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.subscriptions.remote.SubscriptionPurchasedRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import purchase.PurchaseMapper
import billing.subscription2.SubscriptionPurchasedRepository

class SubscriptionsPurchasedRepository(
    private val subscriptionPurchasedRemoteDataSource: SubscriptionPurchasedRemoteDataSource,
    private val subscriptionPurchasedLocalDataSource: SubscriptionPurchasedRepository,
    private val subscriptionPurchaseMapper: PurchaseMapper
) {
    /**
     * Holds the save pipeline started in observeSubscriptionPurchases, so it lives as long as this
     * object.
     */
    private val disposables = CompositeDisposable()

    init {
        // Runs during construction, so remote purchases start flowing to local storage before any
        // method is called.
        observeSubscriptionPurchases()
    }

    fun hasAnySubscription(): Observable<Boolean> {
        return subscriptionPurchasedLocalDataSource.observePurchasedItems().map {
            // Emits true once the local store holds at least one item. For example, a list of two
            // purchases gives true and an empty list gives false. A new value follows each
            // emission of the local list.
            !it.isEmpty()
        }.subscribeOn(Schedulers.io())
    }

    fun observeSubscriptionPurchases() {
        // Successful remote purchases are mapped and stored locally
        disposables.add(
            subscriptionPurchasedRemoteDataSource.fetchSubscriptionPurchases().filter {
                // Failed results are dropped here, so only successful ones reach the mapper and
                // its non-null assertion on data.
                it.isSuccess
            }.map {
                subscriptionPurchaseMapper.mapPurchases(it.data!!)
            }.flatMapCompletable {
                // Each mapped batch becomes its own save Completable; the chain completes only
                // when the remote stream does.
                subscriptionPurchasedLocalDataSource.saveItems(it)
            }.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe()
        )
    }

    fun purchaseProduct(
        activity: Activity, product: SkuDetails
    ): Observable<Resource<PurchaseResultData>> {
        // Only the subscription is moved to the io scheduler, with no observeOn, so callers choose
        // the thread they observe on.
        return subscriptionPurchasedRemoteDataSource.purchaseProduct(activity, product).subscribeOn(Schedulers.io())
    }

    fun reload(): Completable {
        // Returned without any scheduler, so it subscribes on the caller's thread unless the data
        // source sets one.
        return subscriptionPurchasedRemoteDataSource.refreshPurchasesCompletable()
    }
}
