/*
 * Wraps StickerMarketRepository.filterByAppTypes as a function value over remote market item
 * lists, so the repository's app-type filtering can be passed wherever a list-to-list function is
 * expected.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem

internal class AppTypeFilter(private val repository: StickerMarketRepository) :
    (List<RemoteStickerMarketItem>) -> List<RemoteStickerMarketItem> {
    /**
     * Only delegates; which items remain is decided by repository.filterByAppTypes.
     */
    override operator fun invoke(it: List<RemoteStickerMarketItem>): List<RemoteStickerMarketItem> {
        return repository.filterByAppTypes(it)
    }

}
