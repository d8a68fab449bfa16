/*
 * One purchased subscription record, as stored and read through SubscriptionPurchasedDao.
 */
package billing.subscription2

class SubscriptionPurchasedItem(
    val orderId: String,
    val productId: String,
    val purchasedToken: String,
    val autoRenewing: Boolean,
    val purchaseTimeMillis: Long,
    val quantity: Int,
    val acknowledged: Boolean,
)
