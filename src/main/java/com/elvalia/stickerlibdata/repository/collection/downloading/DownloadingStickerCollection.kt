/*
 * Holds a snapshot of a sticker collection together with how many of its stickers are downloaded,
 * built from a stored collection entity. The factory methods copy the entity's fields and differ
 * only in the downloaded count: fromEntity and fromEntityOnError set it to the sticker list size,
 * while fromEntityWithDownloadCount takes it from the caller. empty supplies a blank instance with
 * id -1 and no stickers. isFullyDownloaded compares the downloaded count with the total.
 */
package com.elvalia.stickerlibdata.repository.collection.downloading

import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.remote.model.LocaleName

class DownloadingStickerCollection(
    override val collectionId: Int,
    private val premium: Boolean,
    val collectionName: String,
    var collectionStickers: List<LocalSticker>,
    var availableAppTypes: List<String>,
    val localeNames: List<LocaleName>,
    val downloadState: Int,
    val downloadedStickerCount: Int,
    val totalStickerCount: Int
) : StickerCollection {

    companion object {

        /**
         * Both counts equal the sticker list size, so isFullyDownloaded returns true for the
         * result.
         */
        fun fromEntity(entity: StickerCollectionEntity) =
            DownloadingStickerCollection(
                collectionId = entity.collectionId,
                premium = entity.isPremium,
                collectionName = entity.collectionName,
                collectionStickers = entity.collectionStickers,
                downloadState = entity.isDownloaded,
                availableAppTypes = entity.availableAppTypes,
                localeNames = entity.localeNames,
                totalStickerCount = entity.collectionStickers.size,
                downloadedStickerCount = entity.collectionStickers.size,
            )

        /**
         * Only the downloaded count differs from fromEntity; e.g. 12 stickers with downloadCount 5
         * gives 5 of 12, and isFullyDownloaded stays false until the caller passes 12.
         */
        fun fromEntityWithDownloadCount(entity: StickerCollectionEntity, downloadCount: Int) =
            DownloadingStickerCollection(
                collectionId = entity.collectionId,
                premium = entity.isPremium,
                collectionName = entity.collectionName,
                collectionStickers = entity.collectionStickers,
                downloadState = entity.isDownloaded,
                availableAppTypes = entity.availableAppTypes,
                localeNames = entity.localeNames,
                totalStickerCount = entity.collectionStickers.size,
                downloadedStickerCount = downloadCount,
            )

        fun fromEntityOnError(entity: StickerCollectionEntity) =
            DownloadingStickerCollection(
                collectionId = entity.collectionId,
                premium = entity.isPremium,
                collectionName = entity.collectionName,
                collectionStickers = entity.collectionStickers,
                downloadState = entity.isDownloaded,
                availableAppTypes = entity.availableAppTypes,
                localeNames = entity.localeNames,
                totalStickerCount = entity.collectionStickers.size,
                downloadedStickerCount = entity.collectionStickers.size,
            )

        /**
         * Both counts are 0, so isFullyDownloaded returns true for this instance.
         */
        fun empty() =
            DownloadingStickerCollection(
                collectionId = -1,
                premium = false,
                collectionName = "",
                collectionStickers = arrayListOf(),
                downloadState = 0,
                availableAppTypes = arrayListOf(),
                localeNames = arrayListOf(),
                totalStickerCount = 0,
                downloadedStickerCount = 0,
            )
    }

    /**
     * premium stays private and is exposed only through this StickerCollection property.
     */
    override val isPremium: Boolean get() = premium

    /**
     * Compares the two counts only and does not inspect collectionStickers or downloadState.
     */
    fun isFullyDownloaded() : Boolean = downloadedStickerCount == totalStickerCount
}
