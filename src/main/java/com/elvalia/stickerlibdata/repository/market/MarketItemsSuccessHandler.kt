/*
 * Success callback that wraps a list of market entities in Resource.success and passes it to the
 * emitter supplied at construction.
 */
package com.elvalia.stickerlibdata.repository.market

import app.rx.o_2
import app.resource.Resource
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity

internal class MarketItemsSuccessHandler(private val emitter: o_2<Resource<List<StickerMarketEntity>>>) :
    (List<StickerMarketEntity>) -> Unit {
    override operator fun invoke(list: List<StickerMarketEntity>) {
        emitter.e(Resource.success(list))
    }
}
