/*
 * Room entity for one sticker category row that also implements StickerCategory; its list fields
 * are kept in single text columns through type converters.
 */
package net.elvalia.stickerkeyboardlib.data.db.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvalia.stickerlibdata.data.StickerCategory
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata

/**
 * category_id is the primary key, so inserting a category whose id already exists under the DAO's
 * REPLACE strategy overwrites that row. categoryIndex is stored in the position column that the
 * DAO sorts by, and ABGroup defaults to an empty list.
 */
@Entity(tableName = "sticker_categories")
data class StickerCategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    override val categoryId: Int,

    @ColumnInfo(name = "collection_metadata_list")
    override val collectionMetadataList: List<CollectionMetadata>,

    @ColumnInfo(name = "category_name")
    val categoryName: String,

    @ColumnInfo(name = "icon_url")
    val iconUrl: String,

    @ColumnInfo(name = "position")
    override val categoryIndex: Int,

    @ColumnInfo(name = "display_type")
    val displayType: String,

    @ColumnInfo(name = "span_count")
    val spanCount: Int,

    @ColumnInfo(name = "ab_group")
    val ABGroup: List<String> = arrayListOf(),

    @ColumnInfo(name = "app_type")
    val availableAppTypes: List<String>
) : StickerCategory
