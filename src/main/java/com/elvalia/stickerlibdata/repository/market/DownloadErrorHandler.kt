/*
 * On a download failure, records an error Resource in the repository's fetching cache, keyed by
 * the market item's group id, and returns nothing.
 */
package com.elvalia.stickerlibdata.repository.market

import app.resource.Resource
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingData
import kotlin.jvm.internal.Ref

// Stores the download error together with the progress reached so far
internal class DownloadErrorHandler(
    private val repository: StickerMarketRepository,
    private val marketItem: StickerMarketEntity,
    private val totalDownloadedSticker: Ref.IntRef,
) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        // The IntRef's element is read only when the error arrives, so increments made earlier
        // through the same object are included; for example 5 counted stickers give
        // FetchingData(groupId, 5, 0).
        repository.fetchingMarketCacheController.putResult(
            marketItem.marketGroupId,
            Resource.error(
                FetchingData(
                    marketItem.marketGroupId,
                    totalDownloadedSticker.element,
                    0
                ),
                e
            )
        )
    }
}
