/*
 * Wraps a Play Billing client: it publishes connection state through a replaying subject and
 * passes purchase updates on to registered listeners. Construction starts a connection. Each setup
 * result is mapped to a ClientConnectionState, and any outcome other than CONNECTED, as well as a
 * disconnect, schedules a backoff retry on GlobalScope. connect() and isServiceAvailable() turn
 * that state stream into Rx results, so they rely on the subject keeping the latest state.
 */
package com.elvalia.billinglib.client

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillingClientProvider private constructor(context: Context) : BillingClientStateListener, PurchasesUpdatedListener {

    companion object {
        /**
         * Builds a new provider on every call, and each one opens its own billing connection from
         * its init block.
         */
        fun getInstance(context: Context): BillingClientProvider {
            return BillingClientProvider(context)
        }
    }

    /**
     * Built from the application context, with this provider receiving both the setup callbacks
     * and the purchase callbacks.
     */
    val billingClient =
        BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()

    private var purchaseListeners = arrayListOf<PurchasesUpdatedListener>()
    /**
     * BehaviorSubject replays the latest state to new subscribers, so connect() completes at once
     * if the client is already CONNECTED.
     */
    private val connectionStateSubject = BehaviorSubject.create<ClientConnectionState>()

    /**
     * Kotlin runs initializers in declaration order, so this runs before retryJob and retryDelay
     * below are set; startConnection reads neither of them.
     */
    init {
        startConnection()
    }

    private var retryJob: Job? = null
    /**
     * Wait before the next retry; it is doubled after each retried connection and not reset in
     * this class.
     */
    private var retryDelay = 1.seconds

    fun connect(): Completable {
        // Completes on the first CONNECTED state seen; if the client never connects, it never
        // completes.
        return Completable.create { emitter ->
            connectionStateSubject
                .filter { it == ClientConnectionState.CONNECTED }
                .subscribeOn(Schedulers.io())
                .subscribe {
                    emitter.onComplete()
                }
        }
    }

    fun isServiceAvailable(): Observable<Boolean> {
        // Forces a fresh connection attempt, then reports the first settled state: true for
        // anything except SERVICE_UNAVAILABLE, so DISCONNECTED or ERROR still yield true.
        return Observable.create { emitter ->
            connectionStateSubject.onNext(ClientConnectionState.CONNECTING)
            billingClient.startConnection(this)

            connectionStateSubject
                .filter { it != ClientConnectionState.CONNECTING }
                .subscribeOn(Schedulers.io())
                .subscribe { state ->
                    emitter.onNext(state != ClientConnectionState.SERVICE_UNAVAILABLE)
                    emitter.onComplete()
                }
        }
    }

    /**
     * Purchases updated listener
     */

    override fun onPurchasesUpdated(responseCode: BillingResult, purchases: List<Purchase>?) {
        // Passes each billing update to every registered listener, in the order they were added.
        purchaseListeners.forEach { listener ->
            listener.onPurchasesUpdated(responseCode, purchases)
        }
    }

    /**
     * BillingClient connection methods
     */

    override fun onBillingSetupFinished(responseCode: BillingResult) {

        // billing response codes: -1 service disconnected, 0 ok, 3 billing unavailable
        val connectionState = when (responseCode.responseCode) {
            0 -> ClientConnectionState.CONNECTED
            3 -> ClientConnectionState.SERVICE_UNAVAILABLE
            -1 -> ClientConnectionState.DISCONNECTED
            else -> ClientConnectionState.ERROR
        }

        connectionStateSubject.onNext(connectionState)

        // Every outcome except CONNECTED, including SERVICE_UNAVAILABLE, triggers a retry.
        if (connectionState != ClientConnectionState.CONNECTED) {
            scheduleRetryConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        connectionStateSubject.onNext(ClientConnectionState.DISCONNECTED)
        scheduleRetryConnection()
    }

    private fun scheduleRetryConnection() {

        // Collapses repeated failures into one pending retry while a retry job is still running.
        if (retryJob?.isActive == true) {
            //already retrying
            return
        }

        // waits at most 15 minutes, doubling the delay after each attempt
        retryJob = GlobalScope.launch {
            // The nth retry waits min(2^(n-1) s, 15 min), so the 10th retry waits 512 s and from
            // the 11th on the wait stays at 15 minutes.
            delay(
                minOf(
                    retryDelay,
                    15.minutes
                )
            )

            startConnection()

            // Doubled once the attempt has started, not once it succeeds.
            retryDelay *= 2
        }
    }

    private fun startConnection() {
        // Publishing CONNECTING first lets isServiceAvailable() skip it and wait for the result of
        // this attempt.
        connectionStateSubject.onNext(ClientConnectionState.CONNECTING)
        billingClient.startConnection(this)
    }

    /**
     * Add purchase updated listener.
     * @param purchaseUpdatedListener
     */
    fun addPurchaseUpdatedListener(purchaseUpdatedListener: PurchasesUpdatedListener) {
        purchaseListeners.add(purchaseUpdatedListener)
    }
}
