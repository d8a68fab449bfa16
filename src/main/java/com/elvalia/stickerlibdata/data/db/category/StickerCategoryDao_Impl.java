/*
 * Implements StickerCategoryDao on Room. Writes go through an insertion adapter, a shared delete
 * statement or a compiled update, each inside a begin/setSuccessful/end transaction so that a
 * failed write rolls back. Reads run a RoomSQLiteQuery, build entities by looking up columns by
 * name, and close the cursor and release the query in finally. List columns are stored as JSON
 * text through the two converter fields. getStickerCategories is the one observable read and
 * re-runs whenever sticker_category changes.
 */
package com.elvalia.stickerlibdata.data.db.category;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvalia.stickerlibdata.data.db.market.MarketTypeConverter;
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to sticker_category (and the downloaded rows of sticker_market), in the form Room
 * generates for StickerCategoryDao. Each write runs in its own transaction.
 */
public final class StickerCategoryDao_Impl extends StickerCategoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<StickerCategoryEntity> insertionAdapterOfStickerCategoryEntity;

  private final SharedSQLiteStatement clearStickerCategoriesStatement;

  private final StickerCategoryTypeConverter converter = new StickerCategoryTypeConverter();

  private final MarketTypeConverter marketTypeConverter = new MarketTypeConverter();

  public StickerCategoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE makes a row whose key already exists replace the old row instead of
    // failing.
    this.insertionAdapterOfStickerCategoryEntity = new EntityInsertionAdapter<StickerCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sticker_category` (`categoryId`,`collectionMetadataList`,`categoryName`,`iconUrl`,`categoryIndex`,`displayType`,`spanCount`,`abGroup`,`availableAppTypes`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCategoryEntity value) {
        // Parameters bind by position, 1 to 9, in the column order of createQuery; the three list
        // fields go in as JSON text.
        stmt.bindString(1, value.getCategoryId());
        stmt.bindString(2, converter.collectionMetadataListToJson(value.getCollectionMetadataList()));
        stmt.bindString(3, value.getCategoryName());
        stmt.bindString(4, value.getIconUrl());
        stmt.bindLong(5, value.getCategoryIndex());
        stmt.bindString(6, value.getDisplayType());
        stmt.bindLong(7, value.getSpanCount());
        stmt.bindString(8, converter.stringListToJson(value.getABGroup()));
        stmt.bindString(9, converter.stringListToJson(value.getAvailableAppTypes()));
      }
    };
    // Shared so that repeated clears reuse one compiled statement, taken by acquire and handed
    // back by release.
    this.clearStickerCategoriesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM sticker_category";
      }
    };
  }

  /**
   * Empty because both converters are created as fields here rather than supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCategories(List<StickerCategoryEntity> stickerCategories) {
    // Guards against running this blocking write inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, endTransaction runs without
      // setTransactionSuccessful, and none of the rows are kept.
      insertionAdapterOfStickerCategoryEntity.insert(stickerCategories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertCategory(StickerCategoryEntity stickerCategory) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfStickerCategoryEntity.insert(stickerCategory);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertDownloadedMarketCategories(List<StickerCategoryEntity> stickerCategories) {
    // The rows go into sticker_category under the same replace rule and transaction.
    insertCategories(stickerCategories);
  }

  @Override
  public void clearAndInsertCategories(List<StickerCategoryEntity> stickerCategories) {
    // Any of the transactional methods above that the inherited method calls nest inside this
    // transaction, so its writes commit or roll back together.
    db.beginTransaction();
    try {
      super.clearAndInsertCategories(stickerCategories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void markMarketDownloaded(String marketGroupId) {
    db.assertNotSuspendingTransaction();
    // Compiled on every call rather than shared. A marketGroupId with no matching row updates
    // nothing and raises no error.
    final SupportSQLiteStatement _stmt = db.compileStatement("UPDATE sticker_market SET isDownloaded = 1 WHERE marketGroupId = ?");
    _stmt.bindString(1, marketGroupId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearStickerCategories() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStickerCategoriesStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally, so the shared statement is handed back even when the delete throws.
      clearStickerCategoriesStatement.release(_stmt);
    }
  }

  @Override
  public List<StickerCategoryEntity> getCategory(String categoryId) {
    // Returns a list, and an unknown id gives an empty one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sticker_category WHERE categoryId = ?", 1);
    _statement.bindString(1, categoryId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return readCategories(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<StickerCategoryEntity>> getStickerCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sticker_category ORDER BY categoryIndex ASC", 0);
    // The callable re-runs each time a write invalidates sticker_category and emits the fresh
    // list. The statement is kept for those re-runs, so it is not released here.
    return RxRoom.createFlowable(db, false, new String[]{"sticker_category"}, () -> {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        return readCategories(_cursor);
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public List<StickerMarketEntity> getDownloadedStickerMarketEntities() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sticker_market WHERE isDownloaded = 1", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Sized from the row count so the list does not have to grow.
      final List<StickerMarketEntity> _result = new ArrayList<StickerMarketEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StickerMarketEntity _item = new StickerMarketEntity(
            string(_cursor, "marketGroupId"), string(_cursor, "marketGroupPreviewImage"),
            string(_cursor, "marketDetailCoverImage"), string(_cursor, "availableType"),
            string(_cursor, "categoryId"),
            marketTypeConverter.jsonToCollectionMetadataList(string(_cursor, "collectionMetadataList")),
            string(_cursor, "categoryName"), string(_cursor, "iconUrl"),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex")),
            string(_cursor, "displayType"),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount")),
            marketTypeConverter.jsonToStringList(string(_cursor, "abGroup")),
            marketTypeConverter.jsonToStringList(string(_cursor, "availableAppTypes")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId")));
        // isDownloaded is not a constructor argument, so it is set afterwards; any non-zero value
        // reads as true.
        _item.setDownloaded(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded")) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCategoryCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sticker_category", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // COUNT(*) returns one row, and the 0 fallback covers a cursor with none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared by getCategory and getStickerCategories. Columns are looked up by name, so their order
   * in the table does not matter, and getColumnIndexOrThrow throws IllegalArgumentException if a
   * column is missing.
   */
  private List<StickerCategoryEntity> readCategories(Cursor _cursor) {
    final List<StickerCategoryEntity> _result = new ArrayList<StickerCategoryEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new StickerCategoryEntity(
          string(_cursor, "categoryId"),
          converter.jsonToCollectionMetadataList(string(_cursor, "collectionMetadataList")),
          string(_cursor, "categoryName"), string(_cursor, "iconUrl"),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex")),
          string(_cursor, "displayType"),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount")),
          converter.jsonToStringList(string(_cursor, "abGroup")),
          converter.jsonToStringList(string(_cursor, "availableAppTypes"))));
    }
    return _result;
  }

  /**
   * Reads a text column by its name.
   */
  private static String string(Cursor cursor, String column) {
    return cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }
}
