package billing

import app.rx.Observable
import app.functions.CombineFunction

/**
 * True if either a subscription or an in-app item is purchased.
 */
class PurchaseCombiner : CombineFunction<Boolean, Boolean, Boolean> {

    override fun combine(subscriptionPurchased: Boolean, inAppItemPurchased: Boolean): Boolean {
        return subscriptionPurchased || inAppItemPurchased
    }

    companion object {
        fun create(
            subscriptionPurchasedObservable: Observable<Boolean>,
            inAppItemPurchasedObservable: Observable<Boolean>
        ): Observable<Boolean> {
            // Emits nothing until both sources have emitted once, then emits on every later value
            // from either.
            return Observable.combineLatest(
                subscriptionPurchasedObservable,
                inAppItemPurchasedObservable,
                PurchaseCombiner()
            )
        }
    }
}
