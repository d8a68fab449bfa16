package com.elvalia.stickerlibdata.data.asset.model

import com.elvalia.stickerlibdata.data.AppType
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata

/**
 * This class holds category data for asset stickers.
 *
 */
data class AssetStickerCategory(
    override val categoryId: String,
    override var categoryIndex: Int = 0,
    val iconRes: Int,
    override val categoryName: String = "",
    val displayType: String = "",
    val spanCount: Int = 7,
    val availableAppTypes: List<String> = listOf(AppType.PHOTO.typeName, AppType.VIDEO.typeName),
    override val collectionMetadataList: ArrayList<CollectionMetadata> = arrayListOf()
) : StickerCategory
