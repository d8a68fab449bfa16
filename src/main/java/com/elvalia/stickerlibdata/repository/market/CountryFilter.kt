/*
 * Wraps StickerMarketRepository.filterByCountry as a function value over remote market item lists,
 * so the repository's country filtering can be passed wherever a list-to-list function is
 * expected.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem

internal class CountryFilter(private val repository: StickerMarketRepository) :
    (List<RemoteStickerMarketItem>) -> List<RemoteStickerMarketItem> {
    /**
     * Only delegates; which items remain is decided by repository.filterByCountry.
     */
    override operator fun invoke(it: List<RemoteStickerMarketItem>): List<RemoteStickerMarketItem> {
        return repository.filterByCountry(it)
    }

}
