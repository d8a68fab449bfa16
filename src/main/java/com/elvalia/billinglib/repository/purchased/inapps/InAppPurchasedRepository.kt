/*
 * Serves in-app purchases by pairing a remote data source with a local store. Once built, it keeps
 * copying successful remote purchase results into the local store. Ownership checks read only that
 * store, so they reflect what has been saved so far.
 */
package com.elvalia.billinglib.repository.purchased.inapps

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseResultData
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.inapps.remote.InAppPurchasedRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.purchase.PurchaseMapper

class InAppPurchasedRepository constructor(
    private val inAppPurchasedRemoteDataSource: InAppPurchasedRemoteDataSource,
    private val inAppPurchasedLocalDataSource: InAppPurchasedLocalDataSource,
    private val inAppPurchasedMapper: PurchaseMapper
) {

    /**
     * Holds the subscription of each sync pipeline started by observeInAppPurchases.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sync starts at construction, so no separate start call is needed.
     */
    init {
        observeInAppPurchases()
    }

    fun isProductPurchased(productId: String): io.reactivex.Single<Boolean> {
        return inAppPurchasedLocalDataSource.isItemPurchased(productId)
    }

    /**
     * Failed results are dropped by the filter, leaving earlier saved items as they are. Each call
     * adds another pipeline, so calling again runs a second one alongside the first.
     */
    fun observeInAppPurchases() {
        compositeDisposable.add(
            inAppPurchasedRemoteDataSource
                .fetchInAppPurchases()
                .filter { it.isSuccess }
                .map { inAppPurchasedMapper.mapPurchases(it.data!!) } //TODO safe for only it.data. thinks always data is not null
                .flatMapCompletable { inAppPurchasedLocalDataSource.saveInAppPurchasedItems(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    /**
     * Only subscribeOn is applied, so results arrive on whatever thread the remote source emits
     * on, not the main thread.
     */
    fun purchaseProduct(
        activity: Activity,
        product: SkuDetails
    ): Observable<Resource<PurchaseResultData>> {
        return inAppPurchasedRemoteDataSource
            .purchase(activity, product)
            .subscribeOn(Schedulers.io())
    }

    fun reload(): Completable {
        return inAppPurchasedRemoteDataSource.refreshPurchases()
    }
}
