package com.elvalia.billinglib.repository.acknowledge

import app.billing.PurchaseAcknowledger
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import billing.subscription2.SubscriptionPurchasedRepository

class AcknowledgeRepository internal constructor(
    private val acknowledgeRemoteDataSource: PurchaseAcknowledger,
    private val inAppPurchasedLocalDataSource: InAppPurchasedLocalDataSource,
    private val subscriptionPurchasedLocalDataSource: SubscriptionPurchasedRepository
) {

    /**
     * Emits loading first, then exactly one success or error value, then completes. Failures
     * arrive as Resource.error, never as onError.
     */
    fun checkAcknowledges(): Observable<Resource<Unit>> {
        // The body runs once per subscriber, so each subscription repeats the whole acknowledge
        // check.
        return Observable.create<Resource<Unit>> { emitter ->
            emitter.onNext(Resource.loading(Unit))

            val inAppLocalDataSourceObservable = inAppPurchasedLocalDataSource.getInAppPurchasedItems().u()
            val inAppRemoteRequestCompletable = inAppLocalDataSourceObservable.M { purchasedItems ->

                val purchasedItemsForAcknowledge = purchasedItems.filter { !it.isAutoRenewing }

                // Auto-renewing in-app items are excluded. When none remain, the remote in-app
                // acknowledge call is never made.
                if (purchasedItemsForAcknowledge.isEmpty()) {
                    Completable.f()
                } else {
                    val newPurchasedItemsForAcknowledge =
                        purchasedItems.filter { !it.isAutoRenewing }
                    val purchaseObservable = Observable.T(newPurchasedItemsForAcknowledge)
                    purchaseObservable.M { subPurchasedItems ->
                        acknowledgeRemoteDataSource.createInAppAcknowledgeObservable(subPurchasedItems)
                    }
                }
            }.s(Schedulers.io())

            val subLocalDataSourceObservable = subscriptionPurchasedLocalDataSource.getSubscriptionPurchasedItems().u()
            val subRemoteRequestCompletable = subLocalDataSourceObservable.M { purchasedItems ->

                val purchasedItemsForAcknowledge = purchasedItems.filter { !it.isAutoRenewing }

                // Auto-renewing subscriptions are excluded. When none remain, the remote
                // subscription acknowledge call is never made.
                if (purchasedItemsForAcknowledge.isEmpty()) {
                    Completable.f()
                } else {

                    val newPurchasedItemsForAcknowledge =
                        purchasedItems.filter { !it.isAutoRenewing }
                    val purchaseObservable = Observable.T(newPurchasedItemsForAcknowledge)
                    purchaseObservable.M { subPurchasedItems ->
                        acknowledgeRemoteDataSource.createSubscriptionAcknowledgeObservable(subPurchasedItems)
                    }
                }
            }.s(Schedulers.io())

            val completable =
                inAppRemoteRequestCompletable.c(Completable.i {
                    subRemoteRequestCompletable
                }).s(Schedulers.io())

            // The isDisposed checks keep values from being pushed after the caller has disposed.
            // Completing after the error value keeps the stream from terminating with an
            // exception.
            completable.subscribe({
                if (!emitter.isDisposed) {
                    emitter.onNext(Resource.success(Unit))
                    emitter.onComplete()
                }
            }, {
                if (!emitter.isDisposed) {
                    emitter.onNext(Resource.error(Unit, it))
                    emitter.onComplete()
                }
            })
        }
    }
}
