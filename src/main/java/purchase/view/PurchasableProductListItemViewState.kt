/*
 * Turns one purchasable product, plus the full list it belongs to, into the drawables, labels and
 * visibility flags a product row displays. Subscription rows are classified by comparing the
 * product's sku with the names of the weekly, monthly and yearly subscriptions Kasa reports, and
 * each method repeats that lookup on every call. Price text goes through formatPrice, which uses
 * the product's currency code. The savings text compares the yearly product against the monthly
 * product found among the other items. Selection state comes only from the item's isSelected flag.
 */
package purchase.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.resources8.DrawableIds
import app.resources8.StringRes
import app.strings.StringResources
import products.PurchasableProductItem
import com.elvalia.billinglib.Kasa
import com.elvalia.billinglib.ProductType
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * allPurchasableItems is read only by getSavePercentText, which needs the monthly product's price
 * as a baseline.
 */
data class PurchasableProductListItemViewState(
    val purchasableProductItem: PurchasableProductItem,
    val allPurchasableItems: List<PurchasableProductItem>) {

    /**
     * Unselected rows get null rather than a fallback drawable, unlike getCircleDrawable.
     */
    fun getSelectedBackground(context: Context): Drawable? {
        return if (purchasableProductItem.isSelected) {
            ContextCompat.getDrawable(context, DrawableIds.background_product_selected)
        } else {
            null
        }
    }

     fun getCircleDrawable(context: Context): Drawable? {
        return if (purchasableProductItem.isSelected) {
            ContextCompat.getDrawable(context, DrawableIds.circle_selected)
        } else {
            ContextCompat.getDrawable(context, DrawableIds.circle_unselected)
        }
    }

     fun getPriceLabel(context: Context): String {
            val kasaSubscriptions =
                Kasa.getInstance(context.applicationContext).subscriptions
            // find takes the first subscription of each type, and that subscription's
            // subscriptionName is what a product's sku is compared with.
            val kasaWeeklyItem = kasaSubscriptions.find { it.subscriptionType == SubscriptionType.WEEKLY }
            val kasaMonthlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.MONTHLY }
            val kasaYearlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.YEARLY }

            // A subscription type missing from Kasa gives a null name, so its branch cannot match
            // a non-null sku, and the product falls through to its title.
            val weeklyItem = kasaWeeklyItem?.subscriptionName
            val monthlyItem = kasaMonthlyItem?.subscriptionName
            val yearlyItem = kasaYearlyItem?.subscriptionName

            // Every subscription price is shown as a monthly amount
            return when (purchasableProductItem.skuDetail.sku) {
                weeklyItem -> {
                    // Four weeks stand in for a month: 2,990,000 micros times 4 gives 11,960,000,
                    // which is shown as 11.96.
                    formatPrice(purchasableProductItem.skuDetail.priceAmountMicros * 4 / 1000000.0) + context.getString(StringResources.price_per_month)
                }
                monthlyItem -> {
                    formatPrice(purchasableProductItem.skuDetail.priceAmountMicros / 1000000.0) + context.getString(StringResources.price_per_month)
                }
                yearlyItem -> {
                    // 59,990,000 micros divided by 12 is about 4,999,166, which formats as 5.00
                    // per month.
                    formatPrice(purchasableProductItem.skuDetail.priceAmountMicros / 12 / 1000000.0) + context.getString(StringResources.price_per_month)
                }
                else -> purchasableProductItem.skuDetail.title
            }
        }

     /**
      * Unlike getPriceLabel, monthly and yearly subscriptions show their full billed price here,
      * not a per-month amount. Weekly shows a fixed one-week label, and in-app products show their
      * title.
      */
     fun getPriceTitle(context: Context): String {
            val kasaSubscriptions =
                Kasa.getInstance(context.applicationContext).subscriptions
            val kasaWeeklyItem = kasaSubscriptions.find { it.subscriptionType == SubscriptionType.WEEKLY }
            val kasaMonthlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.MONTHLY }
            val kasaYearlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.YEARLY }

            val weeklyItem = kasaWeeklyItem?.subscriptionName
            val monthlyItem = kasaMonthlyItem?.subscriptionName
            val yearlyItem = kasaYearlyItem?.subscriptionName
            return when (purchasableProductItem.productType) {
                ProductType.IN_APP -> purchasableProductItem.skuDetail.title
                ProductType.SUBSCRIPTION -> {
                    when (purchasableProductItem.skuDetail.sku) {
                        weeklyItem -> {
                            context.getString(StringRes.one_week)
                        }
                        monthlyItem -> {
                            formatPrice(purchasableProductItem.skuDetail.priceAmountMicros / 1000000.0)
                        }
                        yearlyItem -> {
                            formatPrice(purchasableProductItem.skuDetail.priceAmountMicros / 1000000.0)
                        }
                        else -> purchasableProductItem.skuDetail.title
                    }
                }
            }
        }

     /**
      * Weekly uses the one-week string, monthly fills single_month with 1, and yearly fills
      * multi_months with 12. Anything else, including in-app products, uses the title.
      */
     fun getSubscriptionTitle(context: Context): String {
            val kasaSubscriptions =
                Kasa.getInstance(context.applicationContext).subscriptions
            val kasaWeeklyItem = kasaSubscriptions.find { it.subscriptionType == SubscriptionType.WEEKLY }
            val kasaMonthlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.MONTHLY }
            val kasaYearlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.YEARLY }

            val weeklyItem = kasaWeeklyItem?.subscriptionName
            val monthlyItem = kasaMonthlyItem?.subscriptionName
            val yearlyItem = kasaYearlyItem?.subscriptionName
            return when (purchasableProductItem.productType) {
                ProductType.IN_APP -> purchasableProductItem.skuDetail.title
                ProductType.SUBSCRIPTION -> {
                    when (purchasableProductItem.skuDetail.sku) {
                        weeklyItem -> {
                            context.getString(StringRes.one_week)
                        }
                        monthlyItem -> {
                            context.getString(StringResources.single_month, String.format("%d", 1))
                        }
                        yearlyItem -> {
                            context.getString(StringResources.multi_months, String.format("%d", 12))
                        }
                        else -> purchasableProductItem.skuDetail.title
                    }
                }
            }
        }

     /**
      * Visible only on the row whose sku equals the yearly subscription's name, which marks the
      * yearly plan.
      */
     fun getYearlyVisibility(context: Context): Int {
            val kasaSubscriptions =
                Kasa.getInstance(context.applicationContext).subscriptions
            val kasaYearlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.YEARLY }

            val yearlyItem = kasaYearlyItem?.subscriptionName
            return if (purchasableProductItem.skuDetail.sku == yearlyItem) View.VISIBLE else View.GONE
        }

     /**
      * Runs the whole savings calculation again just to test for an empty result, so the text and
      * its visibility come from the same logic.
      */
     fun getSaveTextVisibility(context: Context): Int {
            return if (getSavePercentText(context).isEmpty()) View.GONE else View.VISIBLE
        }

     /**
      * Returns text only for the yearly subscription row. Every other row gets an empty string,
      * and so does a list that lacks either the monthly or the yearly subscription.
      */
     fun getSavePercentText(context: Context): String {
            val kasaSubscriptions =
                Kasa.getInstance(context.applicationContext).subscriptions
            val kasaMonthlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.MONTHLY }
            val kasaYearlyItem =
                kasaSubscriptions.find { it.subscriptionType == SubscriptionType.YEARLY }

            val _monthlyItem = kasaMonthlyItem?.subscriptionName
            val _yearlyItem = kasaYearlyItem?.subscriptionName

            // The monthly product is looked up in allPurchasableItems rather than taken from this
            // row, because its price is the baseline for the yearly row.
            val monthlyItem = allPurchasableItems.find {
                (it.skuDetail.sku == _monthlyItem) && it.productType == ProductType.SUBSCRIPTION
            }

            val yearlyItem = allPurchasableItems.find {
                (it.skuDetail.sku == _yearlyItem) && it.productType == ProductType.SUBSCRIPTION
            }

            // Both plans must be on offer, because without the monthly price there is nothing to
            // compare against.
            if (monthlyItem == null || yearlyItem == null) {
                return ""
            }

            // Saving of the yearly plan compared to paying monthly
            if (purchasableProductItem.productType == ProductType.SUBSCRIPTION &&
                purchasableProductItem.skuDetail.sku == _yearlyItem
            ) {
                val monthlyPrice = purchasableProductItem.skuDetail.priceAmountMicros / 12
                // The result is a whole number. For example, monthly 9,990,000 and yearly
                // 59,990,000 micros give 4,999,166 per month, and (9,990,000 − 4,999,166) × 100 /
                // 9,990,000 = 49.
                val percent = ((monthlyItem.skuDetail.priceAmountMicros - monthlyPrice) * 100) /
                    monthlyItem.skuDetail.priceAmountMicros
                // The percent sign goes before the number, so save_percent receives an argument
                // such as %49.
                return context.getString(StringResources.save_percent, "%${String.format("%d", percent)}")
            }

            return ""
        }

    // Formats the price in the product's currency with a space after the currency symbol
    fun formatPrice(price: Double): String {
        // Layout and separators follow the device locale, while the symbol follows the product's
        // own currency code.
        val priceFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        priceFormatter.currency =
            Currency.getInstance(purchasableProductItem.skuDetail.priceCurrencyCode)

        // Formatting zero and removing the 0.00 digits leaves just the currency symbol; for
        // example, $0.00 becomes $ in a US locale.
        val myFormat = priceFormatter.format(0.00)
        val currencySymbol = myFormat.replace("0.00", "")

        val priceFormat = priceFormatter.format(price)
        // A space is inserted after every occurrence of that symbol, so $11.96 becomes $ 11.96.
        return priceFormat.replace(currencySymbol, "$currencySymbol ")
    }
}
