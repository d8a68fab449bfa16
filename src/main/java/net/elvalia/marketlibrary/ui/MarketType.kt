package net.elvalia.marketlibrary.ui

/**
 * The markets the market screen can show as tabs.
 */
enum class MarketType {
    /**
     * Declaration order sets each ordinal; reordering the constants changes ordinal values.
     */
    FONTS,
    STICKER
}
