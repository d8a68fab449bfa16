/*
 * Marks each font as downloaded when its id is among the saved ids, and links each market to its
 * font items. It then returns the markets under the input resource's status. The font and market
 * objects are changed in place rather than copied.
 */
package com.elvalia.fontslib.repository

import app.resource.Resource
import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.model.FontResponse
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.japperlib.data.Status
import functions.CombineFunction

class MarketFontLinker :
    CombineFunction<Resource<FontResponse>, List<String>, Resource<List<MarketItem>>> {

    override fun combine(
        fontResponseResource: Resource<FontResponse>,
        savedFontIds: List<String>
    ): Resource<List<MarketItem>> {
        // When data is null, it falls back to an empty response, so the result holds an empty
        // market list.
        val fontResponse = fontResponseResource.data ?: FontResponse(arrayListOf(), arrayListOf())

        val fontIdFontItemMap = hashMapOf<String, FontItem>()
        fontResponse.fonts.forEach { fontItem ->
            fontItem.isDownloaded = savedFontIds.contains(fontItem.fontId)
            // If two fonts share an id, the later one replaces the earlier in the map.
            fontIdFontItemMap[fontItem.fontId] = fontItem
        }

        // Resolve each market's font ids to the font items, skipping unknown ids.
        fontResponse.markets.forEach { marketItem ->
            val marketFonts = arrayListOf<FontItem>()
            marketItem.marketGroupItemIds.forEach { marketFontId ->
                fontIdFontItemMap[marketFontId]?.let {
                    marketFonts.add(it)
                }
            }
            marketItem.fontItemList = marketFonts
        }

        return when (fontResponseResource.status) {
            Status.LOADING -> Resource.loading(fontResponse.markets)
            // The error is force-unwrapped, so an ERROR input with a null error throws.
            Status.ERROR -> Resource.error(fontResponse.markets, fontResponseResource.error!!)
            Status.SUCCESS -> Resource.success(fontResponse.markets)
        }
    }
}
