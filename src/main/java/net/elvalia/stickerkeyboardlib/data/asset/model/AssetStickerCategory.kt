/*
 * Asset-backed sticker category that holds its icon, name, display type and grid span, and lists
 * its collections as metadata.
 */
package net.elvalia.stickerkeyboardlib.data.asset.model

import net.elvalia.stickerkeyboardlib.data.AppType
import com.elvalia.stickerlibdata.data.StickerCategory
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata

data class AssetStickerCategory(
    override val categoryId: Int,
    override var categoryIndex: Int = 0,
    val iconRes: Int,
    val categoryName: String = "",
    val displayType: String = "",
    val spanCount: Int = 7,
    val availableAppTypes: List<String> = listOf(AppType.PHOTO.typeName, AppType.VIDEO.typeName),
    override val collectionMetadataList: ArrayList<CollectionMetadata> = arrayListOf()
) : StickerCategory
