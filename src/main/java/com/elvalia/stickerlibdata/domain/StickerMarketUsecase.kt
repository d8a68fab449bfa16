/*
 * Decides whether cached sticker market items are older than seven days, and asks the repository
 * for them with that verdict wrapped as a RepositoryHandler. Staleness is computed once per
 * fetchMarkets call, so the handler gives the same answer for every key.
 */
package com.elvalia.stickerlibdata.domain

import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.repository.market.StickerMarketRepository
import io.reactivex.Observable
import policy.RepositoryHandler
import app.resource.Resource
import java.util.concurrent.TimeUnit

class StickerMarketUsecase(
    private val marketRepository: StickerMarketRepository,
    private val preferences: StickerKeyboardPreferences
) {

    companion object {
        private val marketExpiryMillis = TimeUnit.DAYS.toMillis(7)
    }

    private class MarketStalePredicate(private val isStale: Boolean) : RepositoryHandler {
        override fun shouldUpdate(key: String?): Boolean {
            return isStale
        }
    }

    fun fetchMarkets(): Observable<Resource<List<StickerMarketEntity>>> {
        // For example, a market update time stored six days ago stays under seven days, so the
        // handler reports that no update is needed.
        val isMarketStale = System.currentTimeMillis() - preferences.getMarketServiceUpdateTime() >
                marketExpiryMillis

        return marketRepository.getStickerMarketItems(
            MarketStalePredicate(isMarketStale)
        )
    }

}
