/*
 * Room DAO for the sticker_categories table, whose rows are read ordered by their position column
 * and replaced wholesale through clearAndInsertCategories.
 */
package net.elvalia.stickerkeyboardlib.data.db.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class StickerCategoryDao {

    @Query("SELECT * FROM sticker_categories ORDER BY position")
    abstract fun getStickerCategories(): Flowable<List<StickerCategoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategories(stickerCategories: List<StickerCategoryEntity>)

    @Query("SELECT COUNT(*) FROM sticker_categories")
    abstract fun getCategoryCount(): Int

    @Query("DELETE FROM sticker_categories")
    abstract fun clearStickerCategories()

    /**
     * Runs delete-all and then insert in one transaction, so observers do not see an empty table
     * between them and a failed insert rolls back the delete.
     */
    @Transaction
    open fun clearAndInsertCategories(stickerCategories: List<StickerCategoryEntity>) {
        clearStickerCategories()
        insertCategories(stickerCategories)
    }
}
