package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import io.reactivex.functions.BiFunction

// Marks each market item as downloaded when its collection id is among the given ids
class DownloadedStateMarker: BiFunction<List<StickerMarketEntity>, List<Int>, List<StickerMarketEntity>> {

    override fun apply(t: List<StickerMarketEntity>, u: List<Int>): List<StickerMarketEntity> {
        t.forEach {
            // Sets the flag both ways, so ids missing from u turn it false. The input list is
            // mutated and returned.
            it.isDownloaded = u.contains(it.collectionId)
        }
        return t
    }

}
