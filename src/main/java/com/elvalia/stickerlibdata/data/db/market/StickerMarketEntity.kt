/*
 * Defines one Room row in table "category_data", keyed by categoryId, that is also Parcelable so
 * it can be passed between Android components. Its list fields are stored as JSON text through
 * MarketTypeConverter. The secondary constructor is hidden from Room by @Ignore and builds a row
 * with isDownloaded set to false. Two computed properties derive other objects from the stored
 * fields: availableType parses the market type string, and stickerCategoryEntity copies the
 * category part of the row.
 */
package com.elvalia.stickerlibdata.data.db.market

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.elvalia.stickerlibdata.data.common.AvailableType
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import kotlinx.parcelize.Parcelize

/**
 * ABGroup defaults to an empty list, which MarketTypeConverter writes as an empty string.
 * isDownloaded is the only var, so the download state can change on an existing instance.
 */
@Parcelize
@Entity(tableName = "category_data")
@TypeConverters(MarketTypeConverter::class)
data class StickerMarketEntity(

    val marketGroupId: String,
    val marketGroupPreviewImage: String,
    val marketDetailCoverImage: String,
    val availableMarketType: String,

    @PrimaryKey
    val categoryId: String,
    val collectionMetadataList: List<CollectionMetadata>,
    val categoryName: String,
    val iconUrl: String,
    val categoryIndex: Int,
    val displayType: String,
    val spanCount: Int,
    val ABGroup: List<String> = arrayListOf(),
    val availableAppTypes: List<String>,
    val collectionId: Int,
    var isDownloaded: Boolean = false
) : Parcelable {

    // Creates an entity that is not downloaded yet
    @Ignore
    constructor(
        marketGroupId: String,
        marketGroupPreviewImage: String,
        marketDetailCoverImage: String,
        availableMarketType: String,
        categoryId: String,
        collectionMetadataList: List<CollectionMetadata>,
        categoryName: String,
        iconUrl: String,
        categoryIndex: Int,
        displayType: String,
        spanCount: Int,
        ABGroup: List<String>,
        availableAppTypes: List<String>,
        collectionId: Int
    ) : this(
        marketGroupId,
        marketGroupPreviewImage,
        marketDetailCoverImage,
        availableMarketType,
        categoryId,
        collectionMetadataList,
        categoryName,
        iconUrl,
        categoryIndex,
        displayType,
        spanCount,
        ABGroup,
        availableAppTypes,
        collectionId,
        false
    )

    /**
     * The enum is parsed again on each read. valueOf throws IllegalArgumentException unless
     * availableMarketType exactly matches a constant name, including case.
     */
    val availableType: AvailableType
        get() = AvailableType.valueOf(availableMarketType)

    /**
     * A new StickerCategoryEntity is built on each access. The market-group fields, collectionId
     * and isDownloaded are not carried into it.
     */
    internal val stickerCategoryEntity: StickerCategoryEntity
        get() = StickerCategoryEntity(
            categoryId = categoryId,
            collectionMetadataList = collectionMetadataList,
            categoryName = categoryName,
            iconUrl = iconUrl,
            categoryIndex = categoryIndex,
            displayType = displayType,
            spanCount = spanCount,
            ABGroup = ABGroup,
            availableAppTypes = availableAppTypes
        )
}
