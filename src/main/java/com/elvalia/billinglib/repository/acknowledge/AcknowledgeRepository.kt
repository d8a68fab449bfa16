/*
 * Acknowledges every stored purchase the app has not yet acknowledged, first the in-app items and
 * then the subscriptions, and reports progress as a stream of resource states. The two local data
 * sources supply purchased items, unacknowledged ones are picked out, and each goes to the remote
 * acknowledger. Both stages are chained so the second starts only after the first succeeds.
 */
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

    fun checkAcknowledges(): Observable<Resource<Unit>> {
        // Work starts on each subscription, so every subscriber triggers its own round of remote
        // calls; loading is emitted at once on the subscribing thread.
        return Observable.create<Resource<Unit>> { emitter ->
            emitter.onNext(Resource.loading(Unit))

            // Each list the local source emits goes through the filter and acknowledge step below.
            val inAppLocalDataSourceObservable = inAppPurchasedLocalDataSource.getPurchasedItems().toObservable()
            val inAppRemoteRequestCompletable = inAppLocalDataSourceObservable.flatMapCompletable { purchasedItems ->

                val purchasedItemsForAcknowledge = purchasedItems.filter { !it.isAcknowledged }

                // Already acknowledged in-app items are excluded. When none remain, the remote in-app
                // acknowledge call is never made.
                if (purchasedItemsForAcknowledge.isEmpty()) {
                    Completable.complete()
                } else {
                    val newPurchasedItemsForAcknowledge =
                        purchasedItems.filter { !it.isAcknowledged }
                    val purchaseObservable = Observable.fromIterable(newPurchasedItemsForAcknowledge)
                    // flatMapCompletable runs the per-item calls concurrently and completes once
                    // all finish; the first failure fails the whole stage. For example, three
                    // stored items with one acknowledged give two parallel remote calls.
                    purchaseObservable.flatMapCompletable { subPurchasedItems ->
                        acknowledgeRemoteDataSource.createInAppAcknowledgeObservable(subPurchasedItems)
                    }
                }
            }.subscribeOn(Schedulers.io())

            val subLocalDataSourceObservable = subscriptionPurchasedLocalDataSource.purchasedItems.toObservable()
            val subRemoteRequestCompletable = subLocalDataSourceObservable.flatMapCompletable { purchasedItems ->

                val purchasedItemsForAcknowledge = purchasedItems.filter { !it.acknowledged }

                // Already acknowledged subscriptions are excluded. When none remain, the remote
                // subscription acknowledge call is never made.
                if (purchasedItemsForAcknowledge.isEmpty()) {
                    Completable.complete()
                } else {

                    val newPurchasedItemsForAcknowledge =
                        purchasedItems.filter { !it.acknowledged }
                    val purchaseObservable = Observable.fromIterable(newPurchasedItemsForAcknowledge)
                    // Same rule as the in-app stage: one remote call per unacknowledged
                    // subscription, run concurrently, and any failure fails this stage.
                    purchaseObservable.flatMapCompletable { subPurchasedItems ->
                        acknowledgeRemoteDataSource.createSubscriptionAcknowledgeObservable(subPurchasedItems)
                    }
                }
            }.subscribeOn(Schedulers.io())

            // andThen subscribes to the subscription stage only after the in-app stage completes,
            // so an in-app failure means no subscription acknowledges are attempted.
            val completable =
                inAppRemoteRequestCompletable.andThen(Completable.defer {
                    subRemoteRequestCompletable
                }).subscribeOn(Schedulers.io())

            // Errors are turned into an error resource followed by completion, so downstream never
            // receives onError. The isDisposed checks stop emissions after the caller has
            // disposed.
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
