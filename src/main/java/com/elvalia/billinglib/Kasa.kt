/*
 * Kasa is a single shared object that builds the billing stack from billing client providers,
 * database DAOs, remote data sources and repositories, and exposes purchase, reload and product
 * queries as Rx streams. Creating it runs reload, which connects each provider, refreshes
 * subscription and in-app purchases, mirrors the purchased state into ConnectivityUtils and starts
 * acknowledgement. purchase connects the provider for the chosen product type, delegates to that
 * repository and starts acknowledgement when a purchase succeeds. The subscriptions list is shared
 * by reference with the state holder. Every background subscription started here is added to one
 * CompositeDisposable.
 */
package com.elvalia.billinglib

import app.billing.PurchaseAcknowledger
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.inapps.remote.InAppPurchasedRemoteDataSource
import com.elvalia.billinglib.datasource.purchased.subscriptions.remote.SubscriptionPurchasedRemoteDataSource
import com.elvalia.billinglib.domain.AcknowledgeUseCase
import com.elvalia.billinglib.repository.acknowledge.AcknowledgeRepository
import com.elvalia.billinglib.repository.purchased.inapps.InAppPurchasedRepository
import com.elvalia.billinglib.repository.purchased.subscriptions.SubscriptionsPurchasedRepository
import app.billing.trial.FreeTrialPreferences
import app.billing2.SkuDetailsRepository
import app.billing3.ProductDetailsRepository
import app.purchase.PurchaseMapper as InAppPurchaseMapper
import purchase.PurchaseMapper as SubscriptionPurchaseMapper
import billing.subscription2.SubscriptionPurchasedRepository
import app.subscription.SubscriptionStateHolder
import reactive.observeCompletion
import billing.subscription.SkuDetailsFetcher
import billing.subscription.SubscriptionPlan
import app.subscription2.SubscriptionProductRepository
import app.strings.ConnectivityUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Contains main library methods
 */
class Kasa private constructor(private val context: Context) {

    /**
     * The live backing list, not a snapshot.
     */
    val subscriptions: ArrayList<SubscriptionPlan> = arrayListOf(
        SubscriptionPlan.weekly(),
        SubscriptionPlan.monthly(),
        SubscriptionPlan.sixMonthly(),
        SubscriptionPlan.yearly()
    )

    // Composite disposables
    private val disposables: CompositeDisposable = CompositeDisposable()

    // In app

    private val purchasedDatabase = PurchasedDatabase.getInstance(context)

    /**
     * Each in-app repository call below is chained after connect() on this provider with andThen,
     * so the billing connection is up before purchases are read or started.
     */
    private val inAppBillingClientProvider = BillingClientProvider.getInstance(context)

    /**
     * This local data source is passed to both the in-app repository and acknowledgeRepository, so
     * acknowledgement works on the same stored in-app purchases.
     */
    private val inAppPurchasedLocalDataSource =
        InAppPurchasedLocalDataSource(purchasedDatabase.inAppPurchaseDao())

    private val inAppBillingClient = SkuDetailsRepository(inAppBillingClientProvider)

    private val inAppPurchasedRemoteDataSource =
        InAppPurchasedRemoteDataSource(inAppBillingClientProvider, inAppBillingClient)

    private val inAppPurchasedRepository = InAppPurchasedRepository(
        inAppPurchasedRemoteDataSource,
        inAppPurchasedLocalDataSource,
        InAppPurchaseMapper()
    )

    private val inAppProductsUseCase = ProductDetailsRepository(inAppBillingClient)

    // Subscription

    private val subscriptionBillingClientProvider = BillingClientProvider.getInstance(context)

    /**
     * This subscription DAO wrapper is passed to both the subscription repository and
     * acknowledgeRepository.
     */
    private val purchasedItemsRepository =
        SubscriptionPurchasedRepository(purchasedDatabase.subscriptionDao())

    private val subscriptionBillingClient = SkuDetailsFetcher(subscriptionBillingClientProvider)

    private val subscriptionPurchasedRemoteDataSource = SubscriptionPurchasedRemoteDataSource(
        subscriptionBillingClientProvider,
        subscriptionBillingClient
    )

    private val subscriptionsPurchasedRepository = SubscriptionsPurchasedRepository(
        subscriptionPurchasedRemoteDataSource,
        purchasedItemsRepository,
        SubscriptionPurchaseMapper()
    )

    /**
     * Also serves loadFreeTrialPreferences, through getSubscriptionProducts.
     */
    private val subscriptionProductsUseCase = SubscriptionProductRepository(subscriptionBillingClient)

    // App

    private val purchasedUseCase =
        SubscriptionStateHolder(subscriptions, inAppPurchasedRepository, subscriptionsPurchasedRepository)

    // Acknowledge

    private val billingClientProvider = BillingClientProvider.getInstance(context)

    private val acknowledgeClient = PurchaseAcknowledger(billingClientProvider)

    private val acknowledgeRepository = AcknowledgeRepository(
        acknowledgeClient,
        inAppPurchasedLocalDataSource,
        purchasedItemsRepository
    )

    private val acknowledgeUseCase = AcknowledgeUseCase(acknowledgeRepository)

    // Free trial

    private val remoteConfig = FreeTrialPreferences(context)

    companion object {

        // @Volatile makes the instance written inside the synchronized block visible to threads
        // that read it without taking the lock.
        @Volatile
        private var instance: Kasa? = null

        // While an instance exists, it is returned and the context passed here is not used; only
        // the context given when the instance was created is kept.
        fun getInstance(context: Context): Kasa =
            instance ?: synchronized(this) {
                Kasa(context).also { instance = it }
            }
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this runs
        // after every field above is set, which reload needs.
        reload()
    }

    /**
     * Starts the payment process.
     *
     * @param activity    Activity from which purchase is called, used for starting purchase flow.
     * @param product     product details retrieved from getProducts methods
     * @param productType Product type indicating purchase type, In App Purchase or Subscription.
     */
    fun purchase(
        activity: Activity,
        product: SkuDetails,
        productType: ProductType
    ): Observable<Resource<PurchaseResultData>> {
        return when (productType) {
            ProductType.IN_APP -> {
                // doOnError with an empty body does not handle the error, so a failed connect
                // still reaches the subscriber. Observable.defer delays calling purchaseProduct
                // until connect has completed.
                inAppBillingClientProvider.connect().doOnError { }
                    .andThen(Observable.defer {
                        inAppPurchasedRepository.purchaseProduct(activity, product).doOnNext {
                            // Only a PURCHASED result starts acknowledgement, and each event
                            // passes downstream unchanged.
                            if (it.data?.purchaseResult == PurchaseResult.PURCHASED) {
                                acknowledgePurchases()
                            }
                        }
                    })
            }
            ProductType.SUBSCRIPTION -> {
                subscriptionBillingClientProvider.connect().doOnError { }
                    .andThen(Observable.defer {
                        subscriptionsPurchasedRepository.purchaseProduct(activity,
                            product).doOnNext {
                            if (it.data?.purchaseResult == PurchaseResult.PURCHASED) {
                                // Unlike the in-app branch, a successful subscription purchase
                                // also sets the purchased flag in ConnectivityUtils before
                                // acknowledgement.
                                ConnectivityUtils.setPurchased(
                                    context,
                                    true
                                )
                                acknowledgePurchases()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Reloads the purchases (the constructor already did once).
     */
    fun initialize() = reload()

    /**
     * Subscribes to four independent jobs one after another without waiting for any of them, so
     * they have no order between them and run on every call.
     */
    fun reload() {

        disposables.add(
            subscriptionBillingClientProvider.connect()
                .andThen(subscriptionsPurchasedRepository.reload())
                .observeCompletion()
                .subscribe()
        )

        disposables.add(
            inAppBillingClientProvider.connect()
                .andThen(inAppPurchasedRepository.reload())
                .observeCompletion()
                .subscribe()
        )

        // Each value emitted by isItemPurchased for this argument is written to ConnectivityUtils
        // on the main thread, and the flag stays in step for as long as the stream emits.
        disposables.add(
            isItemPurchased("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    ConnectivityUtils.setPurchased(context, it)
                }
        )

        acknowledgePurchases()
    }

    /**
     * Unlike reload, these steps run strictly one after another and stop at the first error.
     * Nothing runs until the caller subscribes, and neither acknowledgement nor the purchased flag
     * is touched.
     */
    fun reloadAllSources(): Completable {
        return subscriptionBillingClientProvider.connect()
            .andThen(subscriptionsPurchasedRepository.reload())
            .andThen(inAppBillingClientProvider.connect())
            .andThen(inAppPurchasedRepository.reload())
    }

    /**
     * Replaces the app subscription list
     *
     * @param appSubscriptions new subscription list
     */
    fun updateSubscriptions(appSubscriptions: List<SubscriptionPlan>) {
        // The list is replaced in place, so holders of subscriptions see the new plans.
        subscriptions.clear()
        // subscriptions must hold the new plans before loadFreeTrialPreferences below, which looks
        // for the yearly plan in this list.
        subscriptions.addAll(appSubscriptions)
        // The state holder got this same list object at construction and is also handed the new
        // plans here.
        purchasedUseCase.setAppSubscriptions(appSubscriptions)
        loadFreeTrialPreferences()
    }

    fun acknowledgePurchases() {
        // checkAcknowledges runs only after connect completes, and each call adds one more entry
        // to disposables.
        disposables.add(billingClientProvider.connect().observeCompletion().subscribe {
            acknowledgeUseCase.checkAcknowledges()
        })
    }

    /**
     * Returns the value saved by [FreeTrialPreferences]
     *
     * @return saved free trial value
     */
    fun getAppOpenCount():Int = remoteConfig.freeTrialDays

    /**
     * Retrieves [Resource] for [SkuDetails] products
     *
     * @param productIds list of product ids
     * @return stream of [Resource] of [SkuDetails] for products
     */
    fun getInAppProducts(productIds: List<String>): Observable<Resource<List<SkuDetails>>> {
        // Results are whatever the product details repository emits, wrapped in Resource.
        return inAppProductsUseCase.fetchProductDetails(productIds)
    }

    /**
     * Retrieves [Resource] for [SkuDetails] subscriptions
     *
     * @param productIds list of subscription ids
     * @return stream of [Resource] of [SkuDetails] for subscriptions
     */
    fun getSubscriptionProducts(productIds: List<String>): Observable<Resource<List<SkuDetails>>> {
        return subscriptionProductsUseCase.getProductDetails(productIds)
    }

    /**
     * Queries the subscription billing client
     *
     * @return stream of [Boolean] from the subscription billing client, observed on the main thread
     */
    fun isSubscriptionPurchased(): Observable<Boolean> {
        // The value comes from the provider's isServiceAvailable, not from stored purchases, and
        // is delivered on the main thread.
        return subscriptionBillingClientProvider.isServiceAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Checks if user purchased a product or subscribed a subscription
     *
     * @param productId product id for check purchase status
     * @return stream of [Boolean] indicating purchase status of product
     */
    fun isItemPurchased(productId: String): Observable<Boolean> {
        // No observeOn is applied, so callers get values on whichever thread the state holder
        // emits; reload adds the main-thread switch itself.
        return purchasedUseCase.observeProductPurchased(productId).subscribeOn(Schedulers.io())
    }

    /**
     * Pro state stream: [isItemPurchased] under the name the application initializer uses.
     */
    fun isProUserStream(productId: String): Observable<Boolean> = isItemPurchased(productId)

    /**
     * Keeps the saved free trial days in step with the yearly plan in subscriptions: cleared when
     * there is none, refreshed from its product details when there is.
     */
    fun loadFreeTrialPreferences() {
        // With the default list the yearly plan is found; after updateSubscriptions with only
        // weekly and monthly plans this is null.
        val yearlySubscription =
            subscriptions.firstOrNull { it.subscriptionType == SubscriptionType.YEARLY }

        if (yearlySubscription == null) {
            remoteConfig.clearFreeTrialDays()
        }

        // The two if checks cannot both pass, so exactly one of clearing or fetching happens per
        // call.
        if (yearlySubscription != null) {
            // Loading and error Resources are dropped by the filter, and only the first SkuDetails
            // of a successful result is used.
            disposables.add(
                getSubscriptionProducts(arrayListOf(yearlySubscription.subscriptionName))
                    .filter { it.isSuccess }
                    .map { it.data }
                    .map { it.firstOrNull() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // An empty successful result gives null here, so nothing is saved and the
                        // previously stored days remain.
                        it?.let {
                            remoteConfig.saveFreeTrialDays(it)
                        }
                    }
            )
        }
    }
}
