/*
 * Room data-access contract for the sticker_collection table: an insert that replaces a
 * conflicting row, deletes of one row or all rows, a reactive read of one collection by id, and
 * two row counts.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

@Dao
public abstract class StickerCollectionDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insertCollection(StickerCollectionEntity stickerCollectionEntity);

  @Query("DELETE FROM sticker_collection WHERE collectionId = :collectionId")
  public abstract void clearStickerCollection(int collectionId);

  @Query("DELETE FROM sticker_collection")
  public abstract void clearStickerCollections();

  @Query("SELECT * FROM sticker_collection WHERE collectionId = :collectionId")
  public abstract Flowable<StickerCollectionEntity> getStickerCollection(int collectionId);

  /**
   * Returns the number of matching rows rather than a boolean, so a result above zero means the id
   * is stored.
   */
  @Query("SELECT COUNT(*) FROM sticker_collection WHERE collectionId = :collectionId")
  public abstract int isCollectionExist(int collectionId);

  @Query("SELECT count(*) FROM sticker_collection")
  public abstract int getCollectionCount();
}
