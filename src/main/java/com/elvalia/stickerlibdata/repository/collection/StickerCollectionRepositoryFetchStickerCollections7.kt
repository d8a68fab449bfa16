package com.elvalia.stickerlibdata.repository.collection

import sticker.matching.AppTypeMatcher
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity

/**
 * Checks the collection's available app types with the app type matcher.
 */
internal object StickerCollectionRepositoryFetchStickerCollections7 : (StickerCollectionEntity) -> Boolean {
    /**
     * Entities built by StickerCollectionMapper carry an empty list here when the remote value was
     * null.
     */
    override fun invoke(it: StickerCollectionEntity) = AppTypeMatcher.containsAppType(it.availableAppTypes)
}
