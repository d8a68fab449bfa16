/*
 * Converts Play Billing Purchase objects into SubscriptionPurchasedItem values, one per purchase,
 * in the same order.
 */
package purchase

import billing.subscription2.SubscriptionPurchasedItem
import com.android.billingclient.api.Purchase

class PurchaseMapper {

    fun mapPurchases(input: List<Purchase>): List<SubscriptionPurchasedItem> {
        return input.map {
            // Only the first SKU becomes productId, and a purchase with no SKUs gets the literal
            // "unknown".
            SubscriptionPurchasedItem(
                orderId = it.orderId,
                productId = it.skus.firstOrNull() ?: "unknown",
                purchasedToken = it.purchaseToken,
                autoRenewing = it.isAutoRenewing,
                purchaseTimeMillis = it.purchaseTime,
                quantity = it.quantity,
                acknowledged = it.isAcknowledged
            )
        }
    }
}
