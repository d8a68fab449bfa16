/*
 * A Room row for one sticker category, keyed by categoryId, that also implements StickerCategory.
 * Its list fields need type converters to be stored, because SQLite columns can't hold lists
 * directly.
 */
package com.elvalia.stickerlibdata.data.db.category

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata

@Entity(tableName = "sticker_category")
data class StickerCategoryEntity(
    @PrimaryKey
    override val categoryId: String,
    override val collectionMetadataList: List<CollectionMetadata>,
    override val categoryName: String,
    val iconUrl: String,
    override val categoryIndex: Int,
    val displayType: String,
    val spanCount: Int,
    val ABGroup: List<String> = arrayListOf(),
    val availableAppTypes: List<String>,
) : StickerCategory
