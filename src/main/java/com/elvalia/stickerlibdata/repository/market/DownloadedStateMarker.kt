package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import kn.c_2

// Marks each market item as downloaded when its collection id is among the given ids
class DownloadedStateMarker: c_2<List<StickerMarketEntity>, List<Int>, List<StickerMarketEntity>> {

    override fun a(t: List<StickerMarketEntity>, u: List<Int>): List<StickerMarketEntity> {
        t.forEach {
            // Sets the flag both ways, so ids missing from u turn it false. The input list is
            // mutated and returned.
            it.downloaded = u.contains(it.collectionId)
        }
        return t
    }

}
