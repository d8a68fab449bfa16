/*
 * Function wrapper that passes a list of market entities to the repository's local market data
 * source for saving and returns that call's result.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import app.rx.e_2

internal class MarketItemsSaver(private val repository: StickerMarketRepository) :
    (List<StickerMarketEntity>) -> e_2 {
    override operator fun invoke(it: List<StickerMarketEntity>): e_2 {
        return repository.localMarketDataSource.saveStickerMarketEntities(it)
    }
}
