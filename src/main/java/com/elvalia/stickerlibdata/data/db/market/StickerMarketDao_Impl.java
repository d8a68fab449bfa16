/*
 * Stores sticker market entries in the sticker_market table through Room on top of SQLite. Writes
 * go through one INSERT OR REPLACE adapter, used for a single entry or a whole list, and one
 * reusable statement that empties the table, each inside its own transaction. Reads come back as
 * an RxJava Flowable that RxRoom re-runs whenever the table changes, rebuilding every row into an
 * entity. The metadata list and the two string lists are stored as JSON text by the converter, so
 * the insert binding, the row mapping and the table's columns must agree field for field.
 */
package com.elvalia.stickerlibdata.data.db.market;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Flowable;

import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerMarketDao_Impl extends StickerMarketDao {
  /**
   * Runs every statement, owns the transactions, and tracks the table changes that drive the
   * Flowable.
   */
  private final RoomDatabase db;

  /**
   * Compiled insert for this entity; reused for each row of a bulk insert.
   */
  private final EntityInsertionAdapter<StickerMarketEntity> insertionAdapterOfStickerMarketEntity;

  /**
   * Shared compiled delete with no filter, so one run empties the whole table.
   */
  private final SharedSQLiteStatement clearStickerMarketEntitiesStatement;

  /**
   * A single converter is used both to bind and to read rows, so JSON written here is parsed back
   * by the same code.
   */
  private final MarketTypeConverter marketTypeConverter = new MarketTypeConverter();

  public StickerMarketDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfStickerMarketEntity = new EntityInsertionAdapter<StickerMarketEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen parameters in the order of this column list; when a row clashes with an existing
        // key or unique value, SQLite replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `sticker_market` (`marketGroupId`,`marketGroupPreviewImage`,`marketDetailCoverImage`,`availableType`,`categoryId`,`collectionMetadataList`,`categoryName`,`iconUrl`,`categoryIndex`,`displayType`,`spanCount`,`abGroup`,`availableAppTypes`,`collectionId`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerMarketEntity value) {
        // Each nullable string binds SQL NULL when absent, so a null field comes back as null
        // rather than as an empty string.
        if (value.getMarketGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMarketGroupId());
        }
        if (value.getMarketGroupPreviewImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMarketGroupPreviewImage());
        }
        if (value.getMarketDetailCoverImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMarketDetailCoverImage());
        }
        // The entity's market type goes into the column named availableType, and the read path
        // maps it back from that same column.
        if (value.getAvailableMarketType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvailableMarketType());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
        // The metadata list is written as JSON text; a null result from the converter stores SQL
        // NULL.
        final String _tmp = marketTypeConverter.collectionMetadataListToJson(value.getCollectionMetadataList());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconUrl());
        }
        // categoryIndex and spanCount are plain ints, bound as numbers with no null case.
        stmt.bindLong(9, value.getCategoryIndex());
        if (value.getDisplayType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayType());
        }
        stmt.bindLong(11, value.getSpanCount());
        // abGroup and availableAppTypes both go through the same string-list converter, each into
        // its own column.
        final String _tmp_1 = marketTypeConverter.stringListToJson(value.getABGroup());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = marketTypeConverter.stringListToJson(value.getAvailableAppTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        stmt.bindLong(14, value.getCollectionId());
        // The boolean is stored as 1 or 0; on read, any nonzero value becomes true.
        stmt.bindLong(15, value.isDownloaded() ? 1L : 0L);
      }
    };
    this.clearStickerMarketEntitiesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_market ";
        return _query;
      }
    };
  }

  /**
   * Empty because the converter is created directly as a field rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearStickerMarketEntities() {
    // Room throws if this call inherits a suspending transaction's context but runs off that
    // transaction's thread.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStickerMarketEntitiesStatement.acquire();
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls it back;
    // after a commit, the market Flowable re-runs and emits an empty list.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally, so the shared statement is handed back even when the delete throws.
      clearStickerMarketEntitiesStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<StickerMarketEntity>> getStickerMarketEntities() {
    // There is no ORDER BY, so the list comes in whatever order SQLite returns; categoryIndex is
    // read but not used for ordering here.
    final String _sql = "SELECT * FROM sticker_market";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable on subscribe and again after every change to sticker_market,
    // emitting a fresh list each time; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"sticker_market"}, new Callable<List<StickerMarketEntity>>() {
      @Override
      public List<StickerMarketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name once per run, before the loop, so column order under
          // SELECT * does not matter; a missing column throws.
          final int _cursorIndexOfMarketGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketGroupId");
          final int _cursorIndexOfMarketGroupPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "marketGroupPreviewImage");
          final int _cursorIndexOfMarketDetailCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "marketDetailCoverImage");
          final int _cursorIndexOfAvailableMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "availableType");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCollectionMetadataList = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionMetadataList");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final int _cursorIndexOfSpanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spanCount");
          final int _cursorIndexOfABGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "abGroup");
          final int _cursorIndexOfAvailableAppTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAppTypes");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          // Sized to the row count; an empty table gives an empty list, which RxRoom still emits.
          final List<StickerMarketEntity> _result = new ArrayList<StickerMarketEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerMarketEntity _item;
            final String _tmpMarketGroupId;
            if (_cursor.isNull(_cursorIndexOfMarketGroupId)) {
              _tmpMarketGroupId = null;
            } else {
              _tmpMarketGroupId = _cursor.getString(_cursorIndexOfMarketGroupId);
            }
            final String _tmpMarketGroupPreviewImage;
            if (_cursor.isNull(_cursorIndexOfMarketGroupPreviewImage)) {
              _tmpMarketGroupPreviewImage = null;
            } else {
              _tmpMarketGroupPreviewImage = _cursor.getString(_cursorIndexOfMarketGroupPreviewImage);
            }
            final String _tmpMarketDetailCoverImage;
            if (_cursor.isNull(_cursorIndexOfMarketDetailCoverImage)) {
              _tmpMarketDetailCoverImage = null;
            } else {
              _tmpMarketDetailCoverImage = _cursor.getString(_cursorIndexOfMarketDetailCoverImage);
            }
            final String _tmpAvailableMarketType;
            if (_cursor.isNull(_cursorIndexOfAvailableMarketType)) {
              _tmpAvailableMarketType = null;
            } else {
              _tmpAvailableMarketType = _cursor.getString(_cursorIndexOfAvailableMarketType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final List<CollectionMetadata> _tmpCollectionMetadataList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCollectionMetadataList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCollectionMetadataList);
            }
            // A NULL column hands null to the converter, whose result becomes the entity's
            // metadata list as is.
            _tmpCollectionMetadataList = marketTypeConverter.jsonToCollectionMetadataList(_tmp);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpCategoryIndex;
            // Read without a null check, matching the insert path, which always binds a number
            // here.
            _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            final int _tmpSpanCount;
            _tmpSpanCount = _cursor.getInt(_cursorIndexOfSpanCount);
            final List<String> _tmpABGroup;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfABGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfABGroup);
            }
            // Both string-list columns go back through jsonToStringList, the reverse of the
            // converter used on insert.
            _tmpABGroup = marketTypeConverter.jsonToStringList(_tmp_1);
            final List<String> _tmpAvailableAppTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailableAppTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAvailableAppTypes);
            }
            _tmpAvailableAppTypes = marketTypeConverter.jsonToStringList(_tmp_2);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            // The constructor takes fourteen values; isDownloaded is not among them and is set
            // separately just below.
            _item = new StickerMarketEntity(_tmpMarketGroupId,_tmpMarketGroupPreviewImage,_tmpMarketDetailCoverImage,_tmpAvailableMarketType,_tmpCategoryId,_tmpCollectionMetadataList,_tmpCategoryName,_tmpIconUrl,_tmpCategoryIndex,_tmpDisplayType,_tmpSpanCount,_tmpABGroup,_tmpAvailableAppTypes,_tmpCollectionId);
            final boolean _tmpIsDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_3 != 0;
            // Set after construction, so the stored value replaces whatever the constructor left;
            // for example, a stored 1 gives true.
            _item.setDownloaded(_tmpIsDownloaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every emission, so it goes back to the pool only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertMarketEntities(List<StickerMarketEntity> stickerMarketEntities) {
    db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so if any row throws, none of the list is
    // kept, and the Flowable sees one change after the commit rather than one per row.
    db.beginTransaction();
    try {
      insertionAdapterOfStickerMarketEntity.insert(stickerMarketEntities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertMarketEntity(StickerMarketEntity stickerMarketEntity) {
    db.assertNotSuspendingTransaction();
    // Same path as the list insert but for one entity; a failure rolls it back through the skipped
    // setTransactionSuccessful.
    db.beginTransaction();
    try {
      insertionAdapterOfStickerMarketEntity.insert(stickerMarketEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
