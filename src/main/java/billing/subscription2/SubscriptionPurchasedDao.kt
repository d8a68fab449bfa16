/*
 * Declares access to stored purchased subscription items, either as a single read or as an
 * observable stream.
 */
package billing.subscription2

import io.reactivex.Observable
import io.reactivex.Single

interface SubscriptionPurchasedDao {
    fun getPurchasedItems(): Single<List<SubscriptionPurchasedItem>>

    fun observePurchasedItems(): Observable<List<SubscriptionPurchasedItem>>

    fun insertAll(items: List<SubscriptionPurchasedItem>)

    fun deleteAll()

    /**
     * Deleting first means the stored set then equals purchasedItems exactly, and an empty list
     * leaves storage empty.
     */
    fun replaceAll(purchasedItems: List<SubscriptionPurchasedItem>) {
        deleteAll()
        insertAll(purchasedItems)
    }
}
