package com.elvalia.stickerlibdata.data.db.market

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class LocalMarketDataSource(private val stickerMarketDao: StickerMarketDao) {

    fun getStickerMarketEntities(): Flowable<List<StickerMarketEntity>> =
        stickerMarketDao.getStickerMarketEntities()

    fun saveStickerMarketEntities(marketEntities: List<StickerMarketEntity>): Completable {
        // it.onComplete() runs only after the insert returns; if the insert throws, it is never called.
        return Completable.create {
            stickerMarketDao.insertMarketEntities(marketEntities)
            it.onComplete()
        }
    }

    /**
     * Differs from saveStickerMarketEntities only by the trailing subscribeOn(Schedulers.io()) call on the
     * result.
     */
    fun saveStickerMarketEntity(marketEntity: StickerMarketEntity): Completable {
        return Completable.create {
            stickerMarketDao.insertMarketEntity(marketEntity)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }
}
