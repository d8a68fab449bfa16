/*
 * Turns Google Play purchase acknowledgement into RxJava Completables, one for in-app items and
 * one for subscriptions. Each factory wraps Completable.create around a private emitter extension.
 * That extension builds AcknowledgePurchaseParams from the item's token, waits for the provider's
 * connect() to signal through subscribe, then calls acknowledgePurchase on the provider's billing
 * client. An OK response completes the Completable; any other response code is reported as an
 * IllegalStateException carrying purchase and client details. Nothing runs until a Completable is
 * subscribed, and each subscription starts its own connect and acknowledge round.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.purchased.inapps.local.PurchasedItem

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import billing.subscription2.SubscriptionPurchasedItem

/**
 * Holds only the provider; both emitters reach the billing client through the instance passed in,
 * so connection state lives in the provider, not here.
 */
class PurchaseAcknowledger(
    private val billingClientProvider: BillingClientProvider
) {

    /**
     * Runs inside Completable.create with the emitter as receiver, so the bare onComplete and
     * onError calls below go to that emitter.
     */
    private fun CompletableEmitter.emitInAppAcknowledgement(
        inAppPurchasedItem: PurchasedItem,
        purchaseAcknowledger: PurchaseAcknowledger
    ) {
        // setup params for acknowledge item
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(inAppPurchasedItem.purchasedToken)
                .build()

        // launch acknowledge when billing client connected
        purchaseAcknowledger.billingClientProvider.connect().subscribe {

            // send acknowledge request to google services.
            purchaseAcknowledger.billingClientProvider.billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->

                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Only BillingResponseCode.OK is treated as success.
                    onComplete()
                } else {
                    // Skips signalling when the subscriber has already disposed, so a late billing
                    // callback does not reach it.
                    if (!isDisposed) {
                        // The message joins response code, purchase time, current system time,
                        // token, client readiness, acknowledged flag and order id on one line for
                        // diagnosis.
                        onError(
                            IllegalStateException(
                                "Error while sending acknowledge. " +
                                        "ResponseCode: ${billingResult.responseCode}  " +
                                        "PurchaseDate : ${inAppPurchasedItem.purchaseTime} " +
                                        "System Time: ${System.currentTimeMillis()} " +
                                        "token : ${inAppPurchasedItem.purchasedToken} " +
                                        "clientStatusIsReady: ${purchaseAcknowledger.billingClientProvider.billingClient.isReady} " +
                                        "isAcknowledged: ${inAppPurchasedItem.isAcknowledged} " +
                                        "orderId: ${inAppPurchasedItem.orderId}"
                            )
                        )

                        onComplete()
                    }
                }
            }
        }
    }

    /**
     * Completable.create defers the work: calling this only builds the Completable, and each
     * subscribe sends a separate acknowledge request.
     */
    fun createInAppAcknowledgeObservable(inAppPurchasedItem: PurchasedItem) =
        Completable.create { emitter ->
            emitter.emitInAppAcknowledgement(inAppPurchasedItem, this@PurchaseAcknowledger)
        }

    /**
     * Same lazy behaviour as the in-app factory, for a subscription item.
     */
    fun createSubscriptionAcknowledgeObservable(subscriptionPurchasedItem: SubscriptionPurchasedItem) =
        Completable.create { emitter ->
            emitter.emitSubscriptionAcknowledgement(
                subscriptionPurchasedItem,
                this@PurchaseAcknowledger
            )
        }

    /**
     * Mirrors the in-app path, reading purchaseTimeMillis and acknowledged from the subscription
     * item instead.
     */
    private fun CompletableEmitter.emitSubscriptionAcknowledgement(
        subscriptionPurchasedItem: SubscriptionPurchasedItem,
        purchaseAcknowledger: PurchaseAcknowledger
    ) {
        // setup params for acknowledge item
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(subscriptionPurchasedItem.purchasedToken)
                .build()

        // launch acknowledge when billing client connected
        purchaseAcknowledger.billingClientProvider.connect().subscribe {

            // send acknowledge request to google services.
            purchaseAcknowledger.billingClientProvider.billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    onComplete()
                } else {
                    if (!isDisposed) {

                        onError(
                            IllegalStateException(
                                "Error while sending acknowledge. " +
                                        "ResponseCode: ${billingResult.responseCode} " +
                                        "PurchaseDate : ${subscriptionPurchasedItem.purchaseTimeMillis} " +
                                        "System Time: ${System.currentTimeMillis()} " +
                                        "token : ${subscriptionPurchasedItem.purchasedToken} " +
                                        "clientStatusIsReady: ${purchaseAcknowledger.billingClientProvider.billingClient.isReady} " +
                                        "isAcknowledged: ${subscriptionPurchasedItem.acknowledged} " +
                                        "orderId: ${subscriptionPurchasedItem.orderId}"
                            )
                        )
                        onComplete()
                    }
                }
            }
        }
    }
}
