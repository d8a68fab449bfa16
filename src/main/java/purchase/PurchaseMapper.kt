package purchase

import billing.subscription2.SubscriptionPurchasedItem
import com.android.billingclient.api.Purchase

class PurchaseMapper {

    fun mapPurchases(input: List<Purchase>): List<SubscriptionPurchasedItem> {
        return input.map {
            // A purchase with no SKUs gets the product id "unknown" instead of failing the whole
            // mapping.
            SubscriptionPurchasedItem(
                orderId = it.orderId,
                forProductId = it.skus.firstOrNull() ?: "unknown",
                purchaseToken = it.purchaseToken,
                isAutoRenewing = it.h(),
                purchaseTimeMillis = it.purchaseTime,
                quantity = it.c(),
                isAcknowledged = it.i()
            )
        }
    }
}
