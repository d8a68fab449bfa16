package com.elvalia.magiclib.magiclibdata.data.local.market

import app.rx.n_2
import app.rx.o_2
import sn.a_2

internal class MarketLocalDataSource(private val marketDao: MarketDao) {

  fun getMarketItems(): n_2<List<MarketItem>> {
    return n_2.t { emitter: o_2<List<MarketItem>> ->
      if (marketDao.getCount() != 0) {
        marketDao.observeAll()
          .B(a_2.c())
          .w { trendItems ->
            emitter.e(trendItems)
            emitter.b()
          }
      } else {
        emitter.e(ArrayList<MarketItem>())
        emitter.b()
      }
    }
  }
}
