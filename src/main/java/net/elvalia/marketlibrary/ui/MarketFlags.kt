package net.elvalia.marketlibrary.ui

/**
 * Market state kept for the app session: whether a rewarded ad was watched in the market, and the
 * promotion flags that unlock every item while a promotion runs.
 */
object MarketFlags {

    /**
     * Kept in memory only, so it resets when the process restarts.
     */
    var isRewardEarned = false

    val promoFlagsHelper = PromoFlagsHelper

    fun isAllUnlocked(): Boolean = promoFlagsHelper.isPromoEnabled
}
