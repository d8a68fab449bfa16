/*
 * Connects the Play Billing client to Rx streams for one-time products. Queries for owned in-app
 * purchases push loading, success or error states into a cached subject, which fetchInAppPurchases
 * relays on the main thread. A purchase call stores the chosen SKU, opens a fresh result subject
 * and launches the billing flow. The client's purchase callback then refreshes the cached list,
 * finds the purchase for that SKU, consumes it and reports the outcome on that subject. The object
 * hands itself to the provider as a purchase listener when built.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.remote

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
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
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.billing2.SkuDetailsRepository

class InAppPurchasedRemoteDataSource(
    private val billingClientProvider: BillingClientProvider,
    private val inAppProductDetailRemoteDataSource: SkuDetailsRepository
) : PurchasesUpdatedListener {

    /**
     * Keeps the latest query state, so a new subscriber gets it at once instead of waiting for the
     * next query.
     */
    private val purchasesSubject: BehaviorSubject<Resource<List<Purchase>>> =
        BehaviorSubject.create()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscription of the current purchase call; the next call disposes it before starting.
     */
    private var purchaseDisposable: Disposable? = null

    /**
     * SKU of the purchase in progress; purchase updates are matched against it by their first SKU.
     */
    private var purchasingSkuDetails: SkuDetails? = null

    /**
     * Result stream for the latest purchase call; it stays null until the first call, so callbacks
     * before then emit nothing.
     */
    private var purchaseSubject: PublishSubject<Resource<PurchaseResultData>>? = null

    init {
        billingClientProvider.addPurchaseUpdatedListener(this)
    }

    /**
     * Any non-OK response code is dropped here; on OK the cached list is queried again and the
     * update is matched to the pending purchase.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchasesSingle().subscribe()
            handlePurchaseUpdated(billingResult, purchases)
        }
    }

    private fun acknowledge(purchase: Purchase): Single<BillingResult> {

        // Consumes the purchase token with consumeAsync; the Single succeeds with whatever result
        // the client reports, so a failed consume shows up as a non-OK code, not an error.
        return Single.create { emitter ->

            val purchaseToken = purchase.purchaseToken

            val acknowledgePurchaseParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()

            billingClientProvider.billingClient.consumeAsync(acknowledgePurchaseParams) { billingResult, _ ->
                emitter.onSuccess(billingResult)
            }
        }
    }

    fun fetchInAppPurchases(): Observable<Resource<List<Purchase>>> {
        // Each subscriber gets its own relay of purchasesSubject, starting with the cached state;
        // the stream never completes and its inner subscription is kept in compositeDisposable.
        return Observable.create { emitter ->
            val purchasesDisposable = purchasesSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    emitter.onNext(it)
                }
            compositeDisposable.add(purchasesDisposable)
        }
    }

    private fun handlePurchaseUpdated(
        billingResult: BillingResult?,
        purchases: MutableList<Purchase>?
    ) {

        // Each result branch emits one Resource and then completes the subject, so a caller sees a
        // single outcome; unlisted codes are ignored.
        when (billingResult?.responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseSubject?.onNext(Resource.error(PurchaseResultData(null, PurchaseResult.CANCELLED), IllegalStateException("User cancelled")))
                purchaseSubject?.onComplete()
            }

            BillingClient.BillingResponseCode.OK -> {
                // Picks the first purchase whose first SKU equals the pending SKU, e.g. skus
                // [coins_100] matches a pending coins_100; with no match nothing is emitted and
                // the subject stays open.
                val purchase = purchases?.firstOrNull {
                    it.skus.first() == purchasingSkuDetails?.sku
                }

                purchase?.let {
                    acknowledge(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { consumeResult, _ ->

                            when {
                                // Only an OK consume reports PURCHASED with the purchase itself;
                                // any other code becomes an ERROR result.
                                consumeResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                                    purchaseSubject?.onNext(
                                        Resource.success(
                                            PurchaseResultData(
                                                it,
                                                PurchaseResult.PURCHASED
                                            )
                                        )
                                    )
                                    purchaseSubject?.onComplete()
                                }

                                else -> {
                                    purchaseSubject?.onNext(Resource.error(PurchaseResultData(null, PurchaseResult.ERROR), IllegalStateException("Can not consume product")))
                                    purchaseSubject?.onComplete()
                                }
                            }
                        }
                }
            }

            // Carries the matching owned purchase, or null if none matches, together with
            // ALREADY_HAVE.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchaseSubject?.onNext(
                    Resource.error(
                        PurchaseResultData(
                            purchases?.firstOrNull {
                                it.skus.first() == purchasingSkuDetails?.sku
                            },
                            PurchaseResult.ALREADY_HAVE
                        ),
                        java.lang.IllegalStateException("User already have.")
                    )
                )
                purchaseSubject?.onComplete()
            }

            else -> {
            }
        }
    }

    private fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // The returned BillingResult is not checked; the outcome comes back through
        // onPurchasesUpdated.
        billingClientProvider.billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    fun queryPurchasesSingle(): Completable {
        // Publishes loading first, then either success with the purchase list or error with an
        // empty list; the Completable completes in every branch, so failures are seen only through
        // purchasesSubject.
        return Completable.create { emitter ->

            purchasesSubject.onNext(Resource.loading(mutableListOf()))

            if (billingClientProvider.billingClient.isReady) {

                val result = billingClientProvider.billingClient.queryPurchases(
                    BillingClient.SkuType.INAPP
                )

                // A null list counts as failure even on OK; a code of 6, for example, gives the
                // message "Billing client response code 6.".
                if (result.responseCode == BillingClient.BillingResponseCode.OK && result.purchasesList != null) {
                    purchasesSubject.onNext(Resource.success(result.purchasesList!!))
                    emitter.onComplete()
                } else {
                    val error = PurchaseLoadingError("Billing client response code ${result.responseCode}.")
                    purchasesSubject.onNext(Resource.error(mutableListOf(), error))
                    emitter.onComplete()
                }
            } else {
                val error = ClientNotReadyError()
                purchasesSubject.onNext(Resource.error(mutableListOf(), error))
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun purchase(activity: Activity, product: SkuDetails): Observable<Resource<PurchaseResultData>> {
        // Disposing the old pipeline stops a launch that is still pending, but the previous
        // subject is replaced without being completed.
        if (purchaseDisposable != null && purchaseDisposable?.isDisposed == false) {
            purchaseDisposable?.dispose()
        }

        // A new PublishSubject for each call, so the caller must subscribe before the billing
        // callback fires or it misses the result.
        purchaseSubject = PublishSubject.create()
        purchasingSkuDetails = product

        // The source is always a success wrapping the given product, so the SUCCESS branch
        // launches the billing flow on the main thread.
        purchaseDisposable = Observable
            .just(Resource.success(product))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val skuDetails = resource.data!!
                        launchBillingFlow(activity, skuDetails)
                    }
                    Status.ERROR -> {
                        purchaseSubject?.onNext(Resource.error(PurchaseResultData(null, PurchaseResult.ERROR), resource.error!!))
                    }
                    Status.LOADING -> {
                        purchaseSubject?.onNext(Resource.loading(PurchaseResultData(null, PurchaseResult.LOADING)))
                    }
                }
            }

        return purchaseSubject!!
    }

    /**
     * Delegates to queryPurchasesSingle; nothing runs until the Completable is subscribed.
     */
    fun refreshPurchases(): Completable {
        return queryPurchasesSingle()
    }
}
