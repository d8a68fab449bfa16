/*
 * Converts billing library Purchase objects into PurchasedItem records, one per purchase and in
 * input order; an empty list gives an empty list.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import com.elvalia.billinglib.datasource.purchased.inapps.local.PurchasedItem

class PurchaseMapper {
    fun mapPurchases(input:List<Purchase>):List<PurchasedItem> {
        val result:MutableList<PurchasedItem> = mutableListOf();
        for(purchase in input) {
            // Only the first SKU is kept; a purchase with no SKUs is recorded under "unknown".
            result.add(PurchasedItem(
                purchase.orderId,
                purchase.skus.firstOrNull() ?: "unknown",
                purchase.purchaseToken,
                purchase.isAcknowledged,
                purchase.purchaseTime,
                purchase.purchaseState
            ))
        }
        return result;
    }
}
