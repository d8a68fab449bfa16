package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity

/**
 * Ignores the given value and returns the captured collection entity.
 */
internal class StickerCollectionRepositoryDownloadStickers41(private val entity: StickerCollectionEntity) :
    (Int) -> StickerCollectionEntity {
    /**
     * The Int argument is discarded; callers always get back the captured entity, whatever the
     * value.
     */
    override fun invoke(it: Int) = entity
}
