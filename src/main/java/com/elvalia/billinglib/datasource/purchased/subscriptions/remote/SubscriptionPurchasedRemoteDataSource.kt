/*
 * Connects Play Billing subscription purchases to RxJava streams. The class registers itself as
 * the purchase-update listener, keeps the latest list of owned subscriptions in a BehaviorSubject,
 * and reports one purchase attempt at a time through a PublishSubject. purchaseProduct stores the
 * product sku, creates a new result subject and launches the billing flow. The billing client
 * later calls onPurchasesUpdated, which refreshes the owned list and matches the returned
 * purchases against the stored sku to emit and complete the result. Each new purchaseProduct call
 * overwrites productId and purchaseSubject.
 */
package com.elvalia.billinglib.datasource.purchased.subscriptions.remote

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.PurchaseResultData
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.Status
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.error.ClientNotReadyError
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import billing.subscription.SkuDetailsFetcher

class SubscriptionPurchasedRemoteDataSource(
    private val billingClientProvider: BillingClientProvider,
    private val subscriptionProductDetailRemoteDataSource: SkuDetailsFetcher
) : PurchasesUpdatedListener {

    /**
     * Holds the sku of the current purchase attempt. handlePurchaseResult compares it with the
     * first sku of each returned purchase.
     */
    private var productId: String? = null
    /**
     * Because this is a BehaviorSubject, a new subscriber of fetchSubscriptionPurchases gets the
     * latest list state right away.
     */
    private val purchasesSubject: BehaviorSubject<Resource<List<Purchase>>> = BehaviorSubject.create()
    /**
     * Collects one relay subscription for each subscriber of fetchSubscriptionPurchases.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until the first purchaseProduct call and replaced on each call, so an update that
     * arrives after a newer call goes to the newer subject.
     */
    private var purchaseSubject: PublishSubject<Resource<PurchaseResultData>>? = null
    private var purchaseDisposable: Disposable? = null

    init {
        // Because this runs in init, updates from any purchase flow launched through the shared
        // client reach this instance.
        billingClientProvider.addPurchaseUpdatedListener(this)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        // ITEM_ALREADY_OWNED is handled like OK, so the owned list is refreshed and
        // handlePurchaseResult can report ALREADY_HAVE.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ||
            billingResult.responseCode == BillingClient.BillingResponseCode.OK
        ) {
            // Skipped for a null or empty list so that an empty success does not replace the held
            // list; the refresh below queries the full set anyway.
            if (!purchaseList.isNullOrEmpty()) {
                purchasesSubject.onNext(Resource.success(purchaseList))
            }

            // The refresh is subscribed without keeping its disposable. queryPurchases completes
            // on every path, so the subscription ends by itself.
            refreshPurchases().subscribe()
            handlePurchaseResult(billingResult, purchaseList)
        } else {
            // Every other response code, including USER_CANCELED, lands here as a loading result
            // with CANCELLED, and the subject is left open.
            purchaseSubject?.onNext(
                Resource.loading(
                    PurchaseResultData(
                        null,
                        PurchaseResult.CANCELLED
                    )
                )
            )
        }
    }

    /**
     * Relays every value of purchasesSubject, starting with the one it holds, to this emitter on
     * the main thread.
     */
    private fun emitPurchases(emitter: ObservableEmitter<Resource<List<Purchase>>>) {
        compositeDisposable.add(
            purchasesSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    emitter.onNext(it)
                }
        )
    }

    /**
     * Each subscriber gets its own relay through emitPurchases. The stream never completes on its
     * own.
     */
    fun fetchSubscriptionPurchases(): Observable<Resource<List<Purchase>>> {
        return Observable.create<Resource<List<Purchase>>> {
            emitPurchases(it)
        }
    }

    private fun handlePurchaseResult(
        billingResult: BillingResult?,
        purchaseList: MutableList<Purchase>?
    ) {
        // A null result or any other code matches no branch and emits nothing.
        when (billingResult?.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchaseSubject?.run {
                    onNext(
                        Resource.error(
                            PurchaseResultData(
                                purchaseList?.firstOrNull { it.skus.first() == productId },
                                PurchaseResult.ALREADY_HAVE
                            ),
                            IllegalStateException("User already have.")
                        )
                    )
                }
                purchaseSubject?.onComplete()
            }

            BillingClient.BillingResponseCode.OK -> {
                // If no purchase matches productId, nothing is emitted and the subject stays open,
                // for example when an OK update carries only other subscriptions.
                purchaseList?.firstOrNull { it.skus.first() == productId }?.let {
                    purchaseSubject?.run {
                        onNext(
                            Resource.success(
                                PurchaseResultData(
                                    it, PurchaseResult.PURCHASED
                                )
                            )
                        )
                    }
                    purchaseSubject?.onComplete()
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseSubject?.onNext(
                    Resource.error(
                        PurchaseResultData(
                            null,
                            PurchaseResult.CANCELLED
                        ), IllegalStateException("User cancelled")
                    )
                )
                purchaseSubject?.onComplete()
            }
        }
    }

    private fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // The returned BillingResult is not read; the outcome arrives later through
        // onPurchasesUpdated.
        billingClientProvider.billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private fun refreshPurchases(): Completable {
        // queryPurchases runs on an io thread through subscribeOn and completes once, whatever the
        // outcome.
        return Completable.create { emitter ->
            queryPurchases(emitter)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun queryPurchases(emitter: CompletableEmitter) {
        // An empty loading list is pushed first so observers can show progress before the query
        // answers.
        purchasesSubject.onNext(Resource.loading(ArrayList<Purchase>()))
        if (billingClientProvider.billingClient.isReady) {
            val result = billingClientProvider.billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            // On a failed query and when the client is not ready, the emitter still completes.
            // Errors reach only subscribers of purchasesSubject, never callers of the Completable.
            if (result.responseCode == BillingClient.BillingResponseCode.OK && result.purchasesList != null) {
                purchasesSubject.onNext(Resource.success(result.purchasesList!!))
                emitter.onComplete()
            } else {
                purchasesSubject.onNext(
                    Resource.error(
                        ArrayList<Purchase>(), PurchaseLoadingError(
                            "Billing client response code ${result.responseCode}."
                        )
                    )
                )
                emitter.onComplete()
            }
        } else {
            purchasesSubject.onNext(Resource.error(ArrayList<Purchase>(), ClientNotReadyError()))
            emitter.onComplete()
        }
    }

    fun purchaseProduct(activity: Activity, product: SkuDetails):
            Observable<Resource<PurchaseResultData>> {
        // Drops the previous attempt's subscription before a new one starts.
        purchaseDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        purchaseSubject = PublishSubject.create()

        purchaseSubject!!.onNext(
            Resource.loading(
                PurchaseResultData(
                    null,
                    PurchaseResult.LOADING
                )
            )
        )

        productId = product.sku

        // observeOn the main thread makes launchBillingFlow run on the UI thread, which the
        // billing library expects.
        val productObservable = Observable.just(Resource.success(product))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A SUCCESS resource launches the flow with its SkuDetails. ERROR and LOADING resources
        // are forwarded to purchaseSubject.
        purchaseDisposable = productObservable.subscribe {
            when (it.status) {
                Status.SUCCESS -> launchBillingFlow(activity, it.data!!)

                Status.ERROR -> purchaseSubject?.onNext(
                    Resource.error(
                        PurchaseResultData(
                            null,
                            PurchaseResult.ERROR
                        ), it.error!!
                    )
                )

                Status.LOADING -> purchaseSubject?.onNext(
                    Resource.loading(
                        PurchaseResultData(
                            null,
                            PurchaseResult.LOADING
                        )
                    )
                )

                else -> {}
            }
        }

        // The caller gets the subject itself. handlePurchaseResult completes it on PURCHASED,
        // ALREADY_HAVE or a cancelled result.
        return purchaseSubject!!
    }

    /**
     * Gives outside callers the same refresh; it completes after one query, even when the query
     * fails.
     */
    fun refreshPurchasesCompletable(): Completable {
        return refreshPurchases()
    }
}
