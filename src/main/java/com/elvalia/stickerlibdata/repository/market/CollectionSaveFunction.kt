/*
 * The save call's own result is replaced through CollectionEntityConstant, so the caller receives
 * the same entity object that was passed in.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import app.rx.x_2

// Marks the collection as downloaded and saves it
internal class CollectionSaveFunction(private val repository: StickerMarketRepository) :
    (StickerCollectionEntity) -> x_2<out StickerCollectionEntity> {
    override operator fun invoke(entity2: StickerCollectionEntity): x_2<out StickerCollectionEntity> {
        // The flag is set on the caller's object before saveCollection is called, so the entity
        // handed to the data source already carries 1.
        entity2.downloaded = 1
        return repository.localCollectionDataSource.saveCollection(entity2)
            .m(CollectionEntityConstant(entity2))
    }
}
