package com.elvalia.stickerlibdata.data.db.market

import app.rx.a_2
import app.rx.g_2

class LocalMarketDataSource(private val stickerMarketDao: StickerMarketDao) {

    fun getStickerMarketEntities(): g_2<List<StickerMarketEntity>> =
        stickerMarketDao.getStickerMarketEntities()

    fun saveStickerMarketEntities(marketEntities: List<StickerMarketEntity>): a_2 {
        // it.b() runs only after the insert returns; if the insert throws, b() is never called.
        return a_2.h {
            stickerMarketDao.insertMarketEntities(marketEntities)
            it.b()
        }
    }

    /**
     * Differs from saveStickerMarketEntities only by the trailing s(sn.a_2.c()) call on the
     * result.
     */
    fun saveStickerMarketEntity(marketEntity: StickerMarketEntity): a_2 {
        return a_2.h {
            stickerMarketDao.insertMarketEntity(marketEntity)
            it.b()
        }.s(sn.a_2.c())
    }
}
