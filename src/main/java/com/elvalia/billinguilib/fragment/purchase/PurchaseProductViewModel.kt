/*
 * Drives a two-option subscription purchase screen. initialize checks billing through the Kasa
 * instance, fetches products from ProductDataSource and writes the results on the main thread into
 * a private MutableLiveData of PurchaseProductViewModelState. updateSubscriptions keeps only
 * products whose SKU the billing instance also lists, ranks them and stores the first two as
 * option one and option two. Every state change is mapped through buildViewState into the observed
 * viewState, which shows either the two options or a retry message. onOptionSelected records a SKU
 * that getSelectedItem later resolves back to a product, and onRetryClicked either refetches or
 * calls a launcher supplied by the caller.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import bb.ProductDataSource
import products.PurchasableProductItem
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.Kasa
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewModelState.FetchingSubscriptionsError
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState.OptionType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.strings.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import app.error.reporting.ErrorReporter
import org.threeten.bp.Period

/**
 * Holds one mutable state object, and every public method changes it only through updateState, so
 * the view state is rebuilt after each change.
 */
class PurchaseProductViewModel(
    private val app: Application,
    val sourceId: String
) : AndroidViewModel(app) {

    /**
     * The billing instance's subscriptions list is read twice: for filtering in
     * updateSubscriptions and for the period lookup in buildViewState.
     */
    val billing = Kasa.getInstance(app.applicationContext)
    private val productDataSource = ProductDataSource(billing)
    /**
     * Holds the single fetch chain that initialize adds; it is disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts from a non-null default, so updateState's null check does not block later updates.
     */
    private val viewModelState = MutableLiveData(PurchaseProductViewModelState())
    /**
     * Recomputed on every assignment to viewModelState, including the back-to-back updates that a
     * successful fetch makes.
     */
    val viewState = viewModelState.map(::buildViewState)

    /**
     * Turns raw state into display strings; an option stays blank and unselected unless its
     * product and a matching app subscription type are both found.
     */
    private fun buildViewState(viewModelState: PurchaseProductViewModelState): PurchaseProductViewState {
        when (viewModelState.error) {
            FetchingSubscriptionsError.NONE -> {
                val appSubscriptions = billing.subscriptions
                val subscriptionOne = viewModelState.subscriptionOne
                val subscriptionTwo = viewModelState.subscriptionTwo
                val selectedItemId = viewModelState.selectedSubscriptionId
                val isFetchingSubscriptions = viewModelState.isFetchingSubscriptions

                // Matches on SKU to get the period type; a product without a matching entry yields
                // a null period, and its option is left empty.
                val appSubscriptionOne = appSubscriptions.firstOrNull {
                    it.subscriptionName == subscriptionOne?.skuDetail?.sku
                }
                val periodOne = appSubscriptionOne?.subscriptionType
                // Only option one's trial is considered; a missing or unparsable period gives 0
                // days.
                val freeTrialDays =
                    subscriptionOne?.skuDetail?.freeTrialPeriod?.let(::parseTrialDays) ?: 0

                val appSubscriptionTwo = appSubscriptions.firstOrNull {
                    it.subscriptionName == subscriptionTwo?.skuDetail?.sku
                }
                val periodTwo = appSubscriptionTwo?.subscriptionType

                var periodStringOne = ""
                var priceStringOne = ""
                var optionOneSelected = false
                var mostPopular = false
                var freeTrialVisible = false
                var freeTrialText = ""
                if (subscriptionOne != null && periodOne != null) {
                    periodStringOne = getSubscriptionLabel(periodOne)
                    priceStringOne = formatPrice(subscriptionOne.skuDetail)
                    optionOneSelected = subscriptionOne.skuDetail.sku == selectedItemId
                    // The popular badge and the trial badge both depend only on option one having
                    // a trial of at least one day.
                    mostPopular = freeTrialDays > 0
                    freeTrialVisible = freeTrialDays > 0
                    freeTrialText = app.getString(R.string.days_free_trial, freeTrialDays.toString())
                }

                var periodStringTwo = ""
                var priceStringTwo = ""
                var optionTwoSelected = false
                if (subscriptionTwo != null && periodTwo != null) {
                    periodStringTwo = getSubscriptionLabel(periodTwo)
                    priceStringTwo = formatPrice(subscriptionTwo.skuDetail)
                    optionTwoSelected = subscriptionTwo.skuDetail.sku == selectedItemId
                }

                // Branch order matters: while fetching, the button text is empty whatever the
                // selection. With option one selected and a 7-day trial, the trial text is used;
                // with 0 days, the plain continue text is used.
                val purchaseButtonText = when {
                    isFetchingSubscriptions -> {
                        ""
                    }
                    optionOneSelected -> {
                        if (freeTrialDays > 0) {
                            freeTrialText
                        } else {
                            app.getString(R.string.continue_pro_plan)
                        }
                    }
                    optionTwoSelected -> {
                        app.getString(R.string.continue_pro_plan)
                    }
                    else -> {
                        ""
                    }
                }

                return PurchaseProductViewState.create(
                    periodStringOne,
                    priceStringOne,
                    optionOneSelected,
                    mostPopular,
                    freeTrialVisible,
                    freeTrialText,
                    periodStringTwo,
                    priceStringTwo,
                    optionTwoSelected,
                    true,
                    purchaseButtonText,
                    isFetchingSubscriptions
                )
            }
            FetchingSubscriptionsError.CONNECTION_ERROR,
            FetchingSubscriptionsError.BILLING_NOT_AVAILABLE -> {
                // Only the two error values reach this branch, so else here means
                // BILLING_NOT_AVAILABLE.
                val errorMessage = when (viewModelState.error) {
                    FetchingSubscriptionsError.CONNECTION_ERROR -> {
                        app.getString(R.string.pip_lib_connection_error)
                    }
                    else -> {
                        app.getString(R.string.please_login_play_store)
                    }
                }

                return PurchaseProductViewState.createRetryState(errorMessage)
            }
        }
    }

    /**
     * Reads an ISO-8601 period through threetenbp; .days returns only the day field, so "P7D"
     * gives 7 while "P1M" gives 0, and an empty or malformed string also gives 0.
     */
    private fun parseTrialDays(value: String): Int {
        return try {
            Period.parse(value).days
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Formats the micros price in the device locale but with the product's own currency, then
     * inserts a space after the currency symbol.
     */
    private fun formatPrice(details: SkuDetails) : String {
        val currencyCode = details.priceCurrencyCode
        // Micros to units, e.g. 4990000 becomes 4.99.
        val price = details.priceAmountMicros / 1000000.0
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = Currency.getInstance(currencyCode)

        // Formats zero to isolate the symbol. With a US locale and USD, "$0.00" leaves "$", so
        // "$4.99" becomes "$ 4.99". Where zero is not written as "0.00", the whole zero string
        // remains, nothing matches, and the price is returned as formatted.
        val trimmedString = format.format(0.0).replace("0.00", "")
        val priceString = format.format(price)
        return priceString.replace(trimmedString, "$trimmedString ")
    }

    /**
     * Exhaustive over the four SubscriptionType values, so adding a type means adding a label
     * here.
     */
    private fun getSubscriptionLabel(period: SubscriptionType) : String {
        return when (period) {
            SubscriptionType.WEEKLY -> app.getString(R.string.subscription_weekly_label)
            SubscriptionType.MONTHLY -> app.getString(R.string.subscription_monthly_label)
            SubscriptionType.SIX_MONTHLY -> app.getString(R.string.subscription_six_monthly_label)
            SubscriptionType.YEARLY -> app.getString(R.string.subscription_yearly_label)
        }
    }

    override fun onCleared() {
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Returns null if there is no state, no selection, or neither slot holds the selected SKU.
     */
    fun getSelectedItem(): PurchasableProductItem? {
        val viewModelState = viewModelState.value ?: return null
        val selectedItemId = viewModelState.selectedSubscriptionId ?: return null

        val optionOne = viewModelState.subscriptionOne
            ?.takeIf { it.skuDetail.sku == selectedItemId }
        if (optionOne != null) return optionOne

        val optionTwo = viewModelState.subscriptionTwo
            ?.takeIf { it.skuDetail.sku == selectedItemId }
        if (optionTwo != null) return optionTwo

        return null
    }

    /**
     * doOnSubscribe runs on the calling thread and sets LiveData through setValue, so this must be
     * called on the main thread; observeOn moves the later callbacks there too.
     */
    fun initialize() {
        disposables.add(
            billing.isSubscriptionPurchased()
                .flatMap { isAvailable ->
                    if (isAvailable) {
                        productDataSource.fetchProducts(null)
                    } else {
                        Observable.error(IllegalStateException("No play services!"))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Clears the previous slots and error before the new fetch;
                    // selectedSubscriptionId is kept.
                    viewModelState.updateState {
                        copy(
                            isFetchingSubscriptions = true,
                            subscriptionOne = null,
                            subscriptionTwo = null,
                            error = FetchingSubscriptionsError.NONE
                        )
                    }
                }
                .subscribe(
                    { subscriptionsResource ->
                        when {
                            // Turns the spinner off before updateSubscriptions fills the slots, so
                            // the view briefly renders empty options.
                            subscriptionsResource.isSuccess -> {
                                viewModelState.updateState {
                                    copy(isFetchingSubscriptions = false)
                                }
                                val items = subscriptionsResource.data?.products.orEmpty()
                                updateSubscriptions(items)
                            }
                            // A resource that is neither success nor error changes nothing.
                            subscriptionsResource.isError -> {
                                viewModelState.updateState {
                                    copy(
                                        isFetchingSubscriptions = false,
                                        subscriptionOne = null,
                                        subscriptionTwo = null,
                                        error = FetchingSubscriptionsError.CONNECTION_ERROR
                                    )
                                }
                            }
                        }
                    },
                    {
                        // Any exception in the chain, including the false check above, ends up
                        // here.
                        viewModelState.updateState {
                            copy(
                                isFetchingSubscriptions = false,
                                subscriptionOne = null,
                                subscriptionTwo = null,
                                error = FetchingSubscriptionsError.BILLING_NOT_AVAILABLE
                            )
                        }
                    }
                )
        )
    }

    /**
     * Stores the SKU of the chosen slot; an empty slot stores null, which clears the selection.
     */
    fun onOptionSelected(option: OptionType) {
        val viewModelState = viewModelState.value ?: return
        val selectedItem = when (option) {
            OptionType.One -> viewModelState.subscriptionOne
            OptionType.Two -> viewModelState.subscriptionTwo
        }
        this.viewModelState.updateState {
            copy(selectedSubscriptionId = selectedItem?.skuDetail?.sku)
        }
    }

    /**
     * Retry depends on the current error: BILLING_NOT_AVAILABLE calls the launcher,
     * CONNECTION_ERROR refetches, and no state or NONE does nothing.
     */
    fun onRetryClicked(launchPlayStore: () -> Unit) {
        val viewModelState = viewModelState.value
        when (viewModelState?.error ?: FetchingSubscriptionsError.NONE) {
            FetchingSubscriptionsError.BILLING_NOT_AVAILABLE -> {
                launchPlayStore()
            }
            FetchingSubscriptionsError.CONNECTION_ERROR -> {
                initialize()
            }
            else -> {}
        }
    }

    private fun updateSubscriptions(availableItems: List<PurchasableProductItem>) {
        // An empty list from the source is reported and treated like unavailable billing.
        if (availableItems.isEmpty()) {
            viewModelState.updateState {
                copy(
                    error = FetchingSubscriptionsError.BILLING_NOT_AVAILABLE,
                    isFetchingSubscriptions = false
                )
            }
            ErrorReporter.report(IllegalStateException("No subscriptions found!"))
            return
        }

        val appSubscriptions = billing.subscriptions
        val appSubscriptionsNames = appSubscriptions.map { it.subscriptionName }
        // Drops products the billing instance does not list, which also keeps buildViewState's
        // period lookup from failing.
        val filteredSubscriptions = availableItems.filter {
            it.skuDetail.sku in appSubscriptionsNames
        }

        // Longest free trial first, ties ordered by price
        val sortedSubscriptions = filteredSubscriptions.sortedWith(
            FallbackComparator(Comparator<PurchasableProductItem> { o1, o2 ->
                val period01 = o1.skuDetail.freeTrialPeriod
                val period02 = o2.skuDetail.freeTrialPeriod
                // Operands are swapped on purpose: comparing o2's days to o1's gives descending
                // order. For A (P7D, 9.99), B (no trial, 4.99) and C (P7D, 19.99), the order is A,
                // C, B.
                val period1 = period02.let(::parseTrialDays)
                val period2 = period01.let(::parseTrialDays)
                period1.compareTo(period2)
            })
        )

        // Only the first two ranked products are shown; any others are dropped.
        val subscriptionOne = sortedSubscriptions.getOrNull(0)
        val subscriptionTwo = sortedSubscriptions.getOrNull(1)
        if (filteredSubscriptions.isEmpty()) {
            ErrorReporter.report(IllegalStateException("No subscriptions found match with app subscriptions!"))
            viewModelState.updateState {
                copy(
                    error = FetchingSubscriptionsError.BILLING_NOT_AVAILABLE,
                    isFetchingSubscriptions = false
                )
            }
        } else {
            // error stays at the NONE value set in doOnSubscribe, so the options view is rendered.
            viewModelState.updateState {
                copy(
                    subscriptionOne = subscriptionOne,
                    subscriptionTwo = subscriptionTwo,
                )
            }
        }
    }

    /**
     * Falls back to ascending priceAmountMicros only when the wrapped comparator reports a tie, so
     * the cheaper of two equal trials comes first.
     */
    private class FallbackComparator(
        private val comparator: Comparator<PurchasableProductItem>
    ) : Comparator<PurchasableProductItem> {

        override fun compare(
            o1: PurchasableProductItem,
            o2: PurchasableProductItem
        ): Int {
            var diff = comparator.compare(o1, o2)
            if (diff == 0) {
                val o1Value = o1.skuDetail.priceAmountMicros
                val o2Value = o2.skuDetail.priceAmountMicros
                diff = compareValues(o1Value, o2Value)
            }
            return diff
        }
    }

    /**
     * Applies the mapper to a copy-based state and assigns the result. It is skipped when value is
     * null, and setValue limits it to the main thread.
     */
    private fun <T> MutableLiveData<T>.updateState(mapper: T.() -> T) {
        val currentState = value
        if (currentState != null) {
            value = mapper(currentState)
        }
    }
}
