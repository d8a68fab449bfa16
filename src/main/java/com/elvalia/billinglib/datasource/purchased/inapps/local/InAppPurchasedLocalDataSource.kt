/*
 * Wraps the DAO in Rx calls: reads pass straight through, a check scans every stored row for a
 * product id, and saving replaces the whole table on the io scheduler.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class InAppPurchasedLocalDataSource(
    private val inAppPurchasedDao: InAppPurchasedDao
) {

    fun getPurchasedItems(): Single<List<PurchasedItem>> {
        return inAppPurchasedDao.getPurchasedItems()
    }

    /**
     * True when at least one stored row has this productId; an empty table gives false.
     */
    fun isItemPurchased(productId: String): Single<Boolean> {
        return inAppPurchasedDao.getPurchasedItems().map {
            it.filter { purchasedItem ->
                purchasedItem.productId == productId
            }.isNotEmpty()
        }
    }

    fun saveInAppPurchasedItems(inAppPurchasedItems: List<PurchasedItem>): Completable {
        return Completable.create { emitter ->
            inAppPurchasedDao.replaceAll(inAppPurchasedItems)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
    }
}
