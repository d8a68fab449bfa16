/*
 * Turns two purchase-state streams into one "owned" stream, with this class serving as the
 * combineLatest function that ORs the two latest values.
 */
package billing

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class PurchaseCombiner : BiFunction<Boolean, Boolean, Boolean> {

    override fun apply(subscriptionPurchased: Boolean, inAppItemPurchased: Boolean): Boolean {
        return subscriptionPurchased || inAppItemPurchased
    }

    companion object {
        fun create(
            subscriptionPurchasedObservable: Observable<Boolean>,
            inAppItemPurchasedObservable: Observable<Boolean>
        ): Observable<Boolean> {
            // Emits nothing until both sources have emitted once; after that, each new value from
            // either side yields a fresh OR, so false and then true gives true.
            return Observable.combineLatest(
                subscriptionPurchasedObservable,
                inAppItemPurchasedObservable,
                PurchaseCombiner()
            )
        }
    }
}
