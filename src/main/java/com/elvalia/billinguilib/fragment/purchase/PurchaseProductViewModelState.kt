/*
 * Holds the purchase screen's data state: the chosen subscription id, a fetching flag, up to two
 * loaded products and the last fetch error.
 */
package com.elvalia.billinguilib.fragment.purchase

import products.PurchasableProductItem

data class PurchaseProductViewModelState(
    val selectedSubscriptionId: String? = null,
    val isFetchingSubscriptions: Boolean = false,
    val subscriptionOne: PurchasableProductItem? = null,
    val subscriptionTwo: PurchasableProductItem? = null,
    val error: FetchingSubscriptionsError = FetchingSubscriptionsError.NONE
) {
    /**
     * NONE is the default and is what SubscriptionsLoadedState writes after a successful load.
     */
    enum class FetchingSubscriptionsError {
        NONE, CONNECTION_ERROR, BILLING_NOT_AVAILABLE
    }
}
