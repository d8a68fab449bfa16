/*
 * Room DAO for the sticker category table that also reads and updates the market table. Full
 * refreshes go through clearAndInsertCategories. In one transaction it wipes the categories,
 * inserts the new list and then copies in the category embedded in every downloaded market row, so
 * downloaded items survive a refresh.
 */
package com.elvalia.stickerlibdata.data.db.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import io.reactivex.Flowable

@Dao
abstract class StickerCategoryDao {

    /**
     * REPLACE overwrites any row with a matching categoryId. If the list holds duplicates, the
     * last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategories(stickerCategories: List<StickerCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategory(stickerCategory: StickerCategoryEntity)

    @Query(value = "DELETE FROM sticker_category")
    abstract fun clearStickerCategories()

    @Query(value = "SELECT * FROM sticker_category WHERE categoryId = :categoryId")
    abstract fun getCategory(categoryId: String): List<StickerCategoryEntity>

    /**
     * Room emits this list again whenever the category table changes, and each emission is ordered
     * by categoryIndex.
     */
    @Query(value = "SELECT * FROM sticker_category ORDER BY categoryIndex ASC")
    abstract fun getStickerCategories(): Flowable<List<StickerCategoryEntity>>

    @Query(value = "SELECT * FROM sticker_market WHERE isDownloaded = 1")
    abstract fun getDownloadedStickerMarketEntities(): List<StickerMarketEntity>

    @Query(value = "UPDATE sticker_market SET isDownloaded = 1 WHERE marketGroupId = :marketGroupId")
    abstract fun markMarketDownloaded(marketGroupId: String)

    @Query(value = "SELECT COUNT(*) FROM sticker_category")
    abstract fun getCategoryCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDownloadedMarketCategories(stickerCategories: List<StickerCategoryEntity>)

    /**
     * The Transaction annotation makes the clear and both inserts commit together. Observers of
     * the Flowable never see the table half emptied.
     */
    @Transaction
    open fun clearAndInsertCategories(stickerCategories: List<StickerCategoryEntity>) {
        clearStickerCategories()

        insertCategories(stickerCategories)

        // Categories of downloaded market items are inserted again after the clear
        val downloadedStickerCategories = getDownloadedStickerMarketEntities().map {
            it.stickerCategoryEntity
        }

        insertDownloadedMarketCategories(downloadedStickerCategories)
    }


}
