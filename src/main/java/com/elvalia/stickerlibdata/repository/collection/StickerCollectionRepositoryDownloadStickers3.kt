package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity

/**
 * Sets the given stickers on the captured collection entity and returns the entity.
 */
internal class StickerCollectionRepositoryDownloadStickers3(private val stickerCollectionEntity: StickerCollectionEntity) :
    (List<LocalSticker>) -> StickerCollectionEntity {
    /**
     * Mutates the captured entity in place instead of copying it, so each call replaces its
     * sticker list and returns that same instance.
     */
    override fun invoke(it: List<LocalSticker>) = stickerCollectionEntity.apply {
        collectionStickers = it
    }
}
