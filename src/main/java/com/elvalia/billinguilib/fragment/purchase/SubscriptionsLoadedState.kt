/*
 * Applies loaded subscriptions to the state: stores both products as given, clears any error and
 * picks a default selection, while isFetchingSubscriptions stays unchanged.
 */
package com.elvalia.billinguilib.fragment.purchase

import products.PurchasableProductItem

class SubscriptionsLoadedState(
    private val subscriptionOne: PurchasableProductItem?,
    private val subscriptionTwo: PurchasableProductItem?
) : (PurchaseProductViewModelState) -> PurchaseProductViewModelState {
    /**
     * If both products or their skuDetail are null, selectedSubscriptionId becomes null, replacing
     * any earlier selection.
     */
    override fun invoke(currentState: PurchaseProductViewModelState) =
        currentState.copy(
            // Prefer the first subscription's id, fall back to the second one
            selectedSubscriptionId = subscriptionOne?.skuDetail?.sku
                ?: subscriptionTwo?.skuDetail?.sku,
            subscriptionOne = subscriptionOne,
            subscriptionTwo = subscriptionTwo,
            error = PurchaseProductViewModelState.FetchingSubscriptionsError.NONE
        )
}
