/*
 * Converts remote category models into database entities, either one at a time or as a whole list.
 * Each field is copied across, and a null ABGroup or availableAppTypes becomes a new empty list.
 * toEntityList calls toEntity for every element in order, so the result has the same length and
 * order as the input, and an empty input gives an empty list.
 */
package com.elvalia.stickerlibdata.repository.category

import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCategory

object StickerCategoryEntityMapper {

    fun toEntity(
        stickerCategory: RemoteStickerCategory
    ): StickerCategoryEntity {
        return StickerCategoryEntity(
            categoryId = stickerCategory.categoryId,
            collectionMetadataList = stickerCategory.collectionMetadataList,
            categoryName = stickerCategory.categoryName,
            iconUrl = stickerCategory.iconUrl,
            categoryIndex = stickerCategory.categoryIndex,
            displayType = stickerCategory.displayType,
            spanCount = stickerCategory.spanCount,
            ABGroup = stickerCategory.ABGroup ?: arrayListOf(),
            availableAppTypes = stickerCategory.availableAppTypes ?: arrayListOf()
        )
    }

    fun toEntityList(
        stickerCategoryList: List<RemoteStickerCategory>
    ): List<StickerCategoryEntity> {
        val entityList = ArrayList<StickerCategoryEntity>()

        stickerCategoryList.forEach { stickerCategory ->
            entityList.add(toEntity(stickerCategory))
        }

        return entityList
    }
}
