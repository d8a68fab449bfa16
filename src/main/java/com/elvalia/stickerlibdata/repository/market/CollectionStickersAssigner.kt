/*
 * Attaches a list of local stickers to the collection entity given at construction and returns
 * that same entity.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity

internal class CollectionStickersAssigner(private val entity: StickerCollectionEntity) :
    (List<LocalSticker>) -> StickerCollectionEntity {
    override operator fun invoke(it: List<LocalSticker>): StickerCollectionEntity {
        // Mutates the shared entity in place, so each later call replaces the list set earlier.
        entity.collectionStickers = it
        return entity
    }

}
