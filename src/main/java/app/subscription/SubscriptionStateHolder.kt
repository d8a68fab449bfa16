/*
 * Answers purchase questions by reading the billing repositories; the stored plan list can be
 * replaced at any time through its setter.
 */
package app.subscription

import io.reactivex.Observable
import billing.PurchaseCombiner
import billing.subscription.SubscriptionPlan
import com.elvalia.billinglib.repository.purchased.inapps.InAppPurchasedRepository
import com.elvalia.billinglib.repository.purchased.subscriptions.SubscriptionsPurchasedRepository

class SubscriptionStateHolder(
    private var appSubscriptions: List<SubscriptionPlan>,
    private val inAppPurchasedRepository: InAppPurchasedRepository,
    private val subscriptionsPurchasedRepository: SubscriptionsPurchasedRepository
) {

    fun observeSubscriptionsPurchased(): Observable<Boolean> {
        return subscriptionsPurchasedRepository.hasAnySubscription()
    }

    /**
     * Joins the any-subscription stream with this product's in-app purchase check, turned into an
     * Observable, through PurchaseCombiner.
     */
    fun observeProductPurchased(productId: String): Observable<Boolean> {
        return PurchaseCombiner.create(
            observeSubscriptionsPurchased(),
            inAppPurchasedRepository.isProductPurchased(productId).toObservable()
        )
    }

    /**
     * Replaces the whole list, so callers must pass the full set of plans rather than additions.
     */
    fun setAppSubscriptions(appSubscriptions: List<SubscriptionPlan>) {
        this.appSubscriptions = appSubscriptions
    }

}
