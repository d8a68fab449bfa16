/*
 * Merges a magic-item resource with the local market records. Loading and error states pass
 * through unchanged. On success, items whose styleId is among the market entities are flagged as
 * downloaded, and market items that are not downloaded are dropped.
 */
package app.magic.data

import com.elvalia.japperlib.data.Status
import com.elvalia.magiclib.magiclibdata.data.local.market.MarketEntity
import io.reactivex.functions.BiFunction
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import app.resource.Resource

class MarketDownloadMerger :
    BiFunction<Resource<MagicResponse>, List<MarketEntity>, Resource<MagicResponse>> {
    override fun apply(
        magicResponseResource: Resource<MagicResponse>,
        marketEntityList: List<MarketEntity>
    ): Resource<MagicResponse> {
        return when (magicResponseResource.status) {
            Status.LOADING -> magicResponseResource
            Status.ERROR -> magicResponseResource
            // A SUCCESS resource must carry data, otherwise the `!!` throws inside the combined
            // stream.
            Status.SUCCESS -> Resource.success(
                markDownloadedItems(
                    magicResponseResource.data!!,
                    marketEntityList
                )
            )
        }
    }

    fun markDownloadedItems(
        magicResponse: MagicResponse,
        marketEntities: List<MarketEntity>
    ): MagicResponse {

        // The set makes lookups constant-time and collapses duplicate entities that share a
        // styleId.
        val downloadedItemIds = HashSet<String>()
        for (marketEntities in marketEntities) {
            downloadedItemIds.add(marketEntities.styleId)
        }
        val magicItemsBuyFavourite = ArrayList<MagicItem>()
        for (magicItem in magicResponse.magicItems) {
            if (downloadedItemIds.contains(magicItem.styleId)) {
                // This changes the original MagicItem objects in place, so the input response sees
                // the flag too.
                magicItem.isDownloaded = true
            }
            // Keep free and downloaded items
            if (!downloadedItemIds.contains(magicItem.styleId) && magicItem.isInMarket) {
                continue
            }

            // Example: A is in the market and downloaded, B is in the market but not downloaded,
            // and C is not in the market. The result is A (flagged) followed by C, in their
            // original order.
            magicItemsBuyFavourite.add(magicItem)
        }

        return MagicResponse(
            magicItemsBuyFavourite
        )
    }
}
