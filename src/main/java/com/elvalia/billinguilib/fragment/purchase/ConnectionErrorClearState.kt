/*
 * Marks a connection error and drops both subscriptions, leaving isFetchingSubscriptions and
 * selectedSubscriptionId as they were in the given state.
 */
package com.elvalia.billinguilib.fragment.purchase

object ConnectionErrorClearState : (PurchaseProductViewModelState) -> PurchaseProductViewModelState {
    override fun invoke(currentState: PurchaseProductViewModelState) =
        currentState.copy(
            subscriptionOne = null,
            subscriptionTwo = null,
            error = PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR
        )
}
