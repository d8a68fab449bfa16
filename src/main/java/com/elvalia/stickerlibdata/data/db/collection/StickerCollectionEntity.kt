/*
 * Room row for one sticker collection, keyed by collection_id. It also implements
 * StickerCollection, so it can be handed out as that type. The three list columns are stored
 * through StickerCollectionTypeConverter. Download state is kept as an Int column and read through
 * isStickersDownloaded.
 */
package com.elvalia.stickerlibdata.data.db.collection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.remote.model.LocaleName

@Entity
class StickerCollectionEntity(
    @PrimaryKey
    @ColumnInfo(name = "collection_id")
    override val collectionId: Int,

    @ColumnInfo(name = "is_premium")
    override val isPremium: Boolean,

    @ColumnInfo(name = "collection_name")
    val collectionName: String,

    @ColumnInfo(name = "collection_stickers")
    @TypeConverters(StickerCollectionTypeConverter::class)
    var collectionStickers: List<LocalSticker>,

    @ColumnInfo(name = "available_app_types")
    @TypeConverters(StickerCollectionTypeConverter::class)
    var availableAppTypes: List<String>,

    @ColumnInfo(name = "locale_names")
    @TypeConverters(StickerCollectionTypeConverter::class)
    val localeNames: List<LocaleName>,

    @ColumnInfo(name = "is_downloaded")
    var isDownloaded: Int

) : StickerCollection {
    /**
     * Only exactly 1 counts as downloaded; 0, 2 or any other value gives false.
     */
    val isStickersDownloaded: Boolean
        get() = isDownloaded == 1

    companion object {
        fun empty(): StickerCollectionEntity {
            // The placeholder has id -1, empty lists and isDownloaded 0, so it reads as not
            // downloaded. LocalCollectionDataSource emits it before real data arrives.
            return StickerCollectionEntity(-1, false, "", ArrayList(), ArrayList(), ArrayList(), 0)
        }
    }
}
