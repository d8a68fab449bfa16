/*
 * Wraps the market DAO in an Observable that emits the stored entities once and completes, or
 * emits an empty list when the table has no rows.
 */
package com.elvalia.magiclib.magiclibdata.data.local.market

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

class MarketLocalDataSource(private val marketDao: MarketDao) {

  fun getMarketItems(): Observable<List<MarketEntity>> {
    return Observable.create { emitter: ObservableEmitter<List<MarketEntity>> ->
      if (marketDao.getCount() != 0) {
        // Only the first list from the DAO stream reaches subscribers, because onComplete follows
        // it.
        marketDao.observeAll()
          .subscribeOn(Schedulers.io())
          .subscribe { trendItems ->
            emitter.onNext(trendItems)
            emitter.onComplete()
          }
      } else {
        emitter.onNext(ArrayList<MarketEntity>())
        emitter.onComplete()
      }
    }
  }
}
