/*
 * Turns an ordered list of market types into the tab items shown for them by looking each one up
 * in a fixed table of two prebuilt items.
 */
package net.elvalia.marketlibrary.ui

import res.R

class MarketTabItemMapper {

    // tab items by type
    private val tabItemsByType: HashMap<MarketType, MarketTabItem> = hashMapOf(
        MarketType.FONTS to MarketTabItem.FontMarketTabItem(R.string.text_lib_menu_font),
        MarketType.STICKER to MarketTabItem.StickerMarketTabItem(R.string.save_image_lib_footer_sticker)
    )

    // map market type list to tab item list
    fun toTabItems(marketTypeList: List<MarketType>): List<MarketTabItem> {
        val tabItemList = arrayListOf<MarketTabItem>()

        marketTypeList.forEach {
            // Types with no entry in the table are skipped, so [FONTS, X, STICKER] yields two tabs
            // in input order, and a repeated type adds the same item instance again.
            val tabItem = tabItemsByType[it]

            if (tabItem != null) {
                tabItemList.add(tabItem)
            }
        }
        return tabItemList
    }
}
