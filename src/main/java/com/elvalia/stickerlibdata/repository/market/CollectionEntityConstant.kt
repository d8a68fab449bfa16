/*
 * Maps any Int input to the one collection entity supplied at construction, ignoring the input's
 * value entirely.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity

internal class CollectionEntityConstant(private val entity2: StickerCollectionEntity) :
    (Int) -> StickerCollectionEntity {
    override operator fun invoke(it: Int): StickerCollectionEntity {
        return entity2
    }

}
