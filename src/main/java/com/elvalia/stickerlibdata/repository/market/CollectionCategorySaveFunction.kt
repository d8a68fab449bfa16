/*
 * Given a stored collection, updates its collection time through the repository and then saves the
 * category entity of the market item supplied at construction, returning the category save's
 * result.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import app.rx.e_2

internal class CollectionCategorySaveFunction(
    private val repository: StickerMarketRepository,
    private val marketItem: StickerMarketEntity
) : (StickerCollectionEntity) -> e_2 {
    override operator fun invoke(it: StickerCollectionEntity): e_2 {
        // The collection passed in is used only for the time update; the saved category always
        // comes from the constructor's marketItem.
        repository.updateCollectionTime(it)
        return repository.localCategoryDataSource.saveStickerCategory(marketItem.stickerCategoryEntity)
    }

}
