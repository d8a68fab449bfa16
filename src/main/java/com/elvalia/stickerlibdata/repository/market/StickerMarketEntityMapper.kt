/*
 * Converts remote sticker market items into StickerMarketEntity objects for local storage, copying
 * the top-level image and group fields and flattening the nested remoteStickerCategory fields into
 * the same entity. toEntities applies toEntity to each item in order, and ToMarketEntities exposes
 * that list conversion as a function value.
 */
package com.elvalia.stickerlibdata.repository.market

import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem

object StickerMarketEntityMapper {
    /**
     * Every call creates a new entity and only reads the remote item; the market type is stored as
     * the enum constant's name, so renaming a constant changes the stored string.
     */
    fun toEntity(remoteStickerMarketItem: RemoteStickerMarketItem): StickerMarketEntity {
        // The enum is stored by name. Null ABGroup or availableAppTypes become empty lists, so the
        // entity never holds null there. collectionId is the first collection's id, or -1
        // when collectionMetadataList is empty; ids [7, 9] give 7.
        return StickerMarketEntity(
            marketGroupId = remoteStickerMarketItem.marketGroupId,
            marketGroupPreviewImage = remoteStickerMarketItem.marketGroupPreviewImage,
            marketDetailCoverImage = remoteStickerMarketItem.marketDetailCoverImage,
            availableMarketType = remoteStickerMarketItem.availableType.name,
            categoryId = remoteStickerMarketItem.remoteStickerCategory.categoryId,
            collectionMetadataList = remoteStickerMarketItem.remoteStickerCategory.collectionMetadataList,
            categoryName = remoteStickerMarketItem.remoteStickerCategory.categoryName,
            iconUrl = remoteStickerMarketItem.remoteStickerCategory.iconUrl,
            categoryIndex = remoteStickerMarketItem.remoteStickerCategory.categoryIndex,
            displayType = remoteStickerMarketItem.remoteStickerCategory.displayType,
            spanCount = remoteStickerMarketItem.remoteStickerCategory.spanCount,
            ABGroup = remoteStickerMarketItem.remoteStickerCategory.ABGroup ?: arrayListOf(),
            availableAppTypes = remoteStickerMarketItem.remoteStickerCategory.availableAppTypes ?: arrayListOf(),
            collectionId = remoteStickerMarketItem.remoteStickerCategory.collectionMetadataList.getOrNull(0)?.collectionId
                ?: -1
        )
    }

    /**
     * Builds a new list in input order with one entity per item and duplicates kept; an empty
     * input gives an empty list, and three remote items give three entities in the same order.
     */
    fun toEntities(remoteStickerMarketItemList: List<RemoteStickerMarketItem>): List<StickerMarketEntity> {
        val list = mutableListOf<StickerMarketEntity>()
        remoteStickerMarketItemList.forEach {
            list.add(toEntity(it))
        }
        return list
    }
}
