package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity

/**
 * Ignores the given value and returns the captured collection entity.
 */
internal class StickerCollectionRepositoryFetchStickerCollections81(private val entity: StickerCollectionEntity) :
    (Int) -> StickerCollectionEntity {

    /**
     * Returns the captured entity unchanged; the Int argument is ignored, whatever its value.
     */
    override fun invoke(it: Int): StickerCollectionEntity = entity
}
