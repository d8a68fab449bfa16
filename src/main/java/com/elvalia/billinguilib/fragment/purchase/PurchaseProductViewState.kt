/*
 * Describes what the purchase screen renders: period, price and selection text for two options,
 * with most-popular and free-trial extras only on option one, plus purchase, progress and retry
 * controls. Every field defaults to empty or false, so a default instance shows nothing. The two
 * factories build the two separate layouts: create for the option list and createRetryState for
 * the retry-only screen.
 */
package com.elvalia.billinguilib.fragment.purchase

data class PurchaseProductViewState(
    val optionOnePeriodText: String = "",
    val optionOnePriceText: String = "",
    val isOptionOneSelected: Boolean = false,
    val isOptionOneMostPopular: Boolean = false,
    val isOptionOneFreeTrialVisible: Boolean = false,
    val optionOneFreeTrialText: String = "",

    val optionTwoPeriodText: String = "",
    val optionTwoPriceText: String = "",
    val isOptionTwoSelected: Boolean = false,

    val isPurchaseButtonVisible: Boolean = false,
    val purchaseButtonText: String = "",
    val isProgressVisible: Boolean = false,
    val isRetryButtonVisible: Boolean = false,
    val retryButtonText: String = ""
) {
    /**
     * Identifies option one or option two, matching the One and Two prefixes of the option fields
     * above.
     */
    enum class OptionType {
        One, Two
    }

    companion object {
        /**
         * Takes every field except the retry ones and forces isRetryButtonVisible to false and
         * retryButtonText to empty, so a state built here never shows the retry button next to the
         * options.
         */
        fun create(
            optionOnePeriodText: String,
            optionOnePriceText: String,
            isOptionOneSelected: Boolean,
            isOptionOneMostPopular: Boolean,
            isOptionOneFreeTrialVisible: Boolean,
            optionOneFreeTrialText: String,
            optionTwoPeriodText: String,
            optionTwoPriceText: String,
            isOptionTwoSelected: Boolean,
            isPurchaseButtonVisible: Boolean,
            purchaseButtonText: String,
            isProgressVisible: Boolean
        ) = PurchaseProductViewState(
            optionOnePeriodText = optionOnePeriodText,
            optionOnePriceText = optionOnePriceText,
            isOptionOneSelected = isOptionOneSelected,
            isOptionOneMostPopular = isOptionOneMostPopular,
            isOptionOneFreeTrialVisible = isOptionOneFreeTrialVisible,
            optionOneFreeTrialText = optionOneFreeTrialText,
            optionTwoPeriodText = optionTwoPeriodText,
            optionTwoPriceText = optionTwoPriceText,
            isOptionTwoSelected = isOptionTwoSelected,
            isPurchaseButtonVisible = isPurchaseButtonVisible,
            purchaseButtonText = purchaseButtonText,
            isProgressVisible = isProgressVisible,
            isRetryButtonVisible = false,
            retryButtonText = ""
        )

        /**
         * Blanks every option and purchase field and hides progress, leaving only the retry button
         * with the given text; for example createRetryState("Retry") yields a state whose sole
         * visible element is a button labelled Retry.
         */
        fun createRetryState(retryButtonText: String) = PurchaseProductViewState(
            optionOnePeriodText = "",
            optionOnePriceText = "",
            isOptionOneSelected = false,
            isOptionOneMostPopular = false,
            isOptionOneFreeTrialVisible = false,
            optionOneFreeTrialText = "",
            optionTwoPeriodText = "",
            optionTwoPriceText = "",
            isOptionTwoSelected = false,
            isPurchaseButtonVisible = false,
            purchaseButtonText = "",
            isProgressVisible = false,
            isRetryButtonVisible = true,
            retryButtonText = retryButtonText
        )
    }
}
