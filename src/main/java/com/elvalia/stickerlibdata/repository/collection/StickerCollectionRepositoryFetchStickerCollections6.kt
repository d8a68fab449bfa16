/*
 * Wraps StickerCollectionMapper.toEntity as a plain function value, so it can be passed anywhere a
 * remote-collection-to-entity mapping function is expected.
 */
package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection

/**
 * Maps remote sticker collection to sticker collection entity.
 */
internal object StickerCollectionRepositoryFetchStickerCollections6 :
    (RemoteStickerCollection) -> StickerCollectionEntity {
    override fun invoke(it: RemoteStickerCollection) = StickerCollectionMapper.toEntity(it)
}
