/*
 * Holds font and market lists, both empty by default.
 */
package com.elvalia.fontslib.model

data class FontResponse(
    val fonts: List<FontItem> = ArrayList(),
    val markets: List<MarketItem> = ArrayList()
)
