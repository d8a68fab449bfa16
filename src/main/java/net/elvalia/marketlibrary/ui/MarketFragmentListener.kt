package net.elvalia.marketlibrary.ui

import net.elvalia.marketlibrary.ui.model.MarketDetailModel

/**
 * Implemented by the fragment hosting the market lists: an item click opens its detail, an item's
 * action (use) hands the item back.
 */
interface MarketFragmentListener {
    /**
     * Opens the detail of a clicked item; onMarketDetailClick hands an item back.
     */
    fun showDetail(marketDetailModel: MarketDetailModel)

    fun onMarketDetailClick(marketDetailModel: MarketDetailModel)
}
