/*
 * Marks a connection error, sets isFetchingSubscriptions to false and clears both subscriptions,
 * while selectedSubscriptionId is carried over from the given state unchanged.
 */
package com.elvalia.billinguilib.fragment.purchase

object ConnectionErrorState : (PurchaseProductViewModelState) -> PurchaseProductViewModelState {
    override fun invoke(currentState: PurchaseProductViewModelState) =
        currentState.copy(
            isFetchingSubscriptions = false,
            subscriptionOne = null,
            subscriptionTwo = null,
            error = PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR
        )
}
