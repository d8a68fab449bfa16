/*
 * Wraps the dao so that reads pass straight through, while saveItems replaces every stored item
 * inside a Completable.
 */
package billing.subscription2

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SubscriptionPurchasedRepository(
    private val dao: SubscriptionPurchasedDao,
) {
    val purchasedItems get() = dao.getPurchasedItems()

    fun observePurchasedItems() = dao.observePurchasedItems()

    /**
     * Nothing runs until the Completable is subscribed. The replace then runs on the io scheduler
     * and completes, or reports an error if the dao throws.
     */
    fun saveItems(subscriptionPurchasedItems: List<SubscriptionPurchasedItem>): Completable {
        return Completable.create { emitter ->
            dao.replaceAll(subscriptionPurchasedItems)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }
}
