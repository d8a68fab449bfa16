package com.elvalia.stickerlibdata.data

import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata

/**
 * A sticker category, giving its id, its display position and metadata for the collections it
 * holds.
 */
interface StickerCategory {
    val categoryId: String

    /**
     * The position in the category list; stored categories are read in ascending categoryIndex.
     */
    val categoryIndex: Int

    val categoryName: String

    val collectionMetadataList: List<CollectionMetadata>
}
