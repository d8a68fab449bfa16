/*
 * Exposes StickerMarketEntityMapper.toEntities as a singleton function value so remote market item
 * lists can be converted wherever a list-mapping function is accepted.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem

internal object ToMarketEntities : (List<RemoteStickerMarketItem>) -> List<StickerMarketEntity> {
    override fun invoke(it: List<RemoteStickerMarketItem>): List<StickerMarketEntity> {
        return StickerMarketEntityMapper.toEntities(it)
    }
}
