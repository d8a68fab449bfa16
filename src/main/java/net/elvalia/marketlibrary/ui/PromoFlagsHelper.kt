package net.elvalia.marketlibrary.ui

/**
 * Whether a market promotion is running; the market turns it off when it opens fresh.
 */
object PromoFlagsHelper {

    var isPromoEnabled = false
        /**
         * The setter is private, so other code changes the flag only through setFlag.
         */
        private set

    fun setFlag(enabled: Boolean) {
        isPromoEnabled = enabled
    }
}
