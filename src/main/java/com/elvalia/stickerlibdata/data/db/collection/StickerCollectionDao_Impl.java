/*
 * Stores sticker collections in the sticker_collection table through Room on top of SQLite. Writes
 * go through one insert adapter and two reusable delete statements, and each runs inside its own
 * transaction. Reads either run a one-off count query or return RxJava Flowables that RxRoom
 * re-runs whenever the table changes. Three list fields are turned into JSON text by the converter
 * on the way in and parsed back on the way out, so the insert binding, the row mapping and the
 * table's columns must stay in step.
 */
package com.elvalia.stickerlibdata.data.db.collection;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Flowable;

import com.elvalia.stickerlibdata.data.remote.model.LocaleName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerCollectionDao_Impl extends StickerCollectionDao {
  /**
   * Runs every statement here, owns the transactions, and tracks the table changes that the
   * Flowables depend on.
   */
  private final RoomDatabase db;

  /**
   * Holds the compiled insert and binds each entity's fields to it.
   */
  private final EntityInsertionAdapter<StickerCollectionEntity> insertionAdapterOfStickerCollectionEntity;

  /**
   * Shared compiled delete for one id; each use must acquire it, bind the id, run it and release
   * it.
   */
  private final SharedSQLiteStatement clearStickerCollectionStatement;

  private final SharedSQLiteStatement clearStickerCollectionsStatement;

  /**
   * One converter serves both writes and reads, so JSON written by bind is parsed back by the same
   * code.
   */
  private final StickerCollectionTypeConverter stickerCollectionTypeConverter = new StickerCollectionTypeConverter();

  public StickerCollectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfStickerCollectionEntity = new EntityInsertionAdapter<StickerCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row clashes with an existing key or unique value, SQLite replaces the old row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `sticker_collection` (`collectionId`,`isPremium`,`collectionName`,`collectionStickers`,`availableAppTypes`,`localeNames`,`isDownloaded`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCollectionEntity value) {
        // Parameter positions 1 to 7 follow the column list above in order, so a column added or
        // moved there needs the same change here.
        stmt.bindLong(1, value.getCollectionId());
        // The boolean is stored as 1 or 0; reads turn any nonzero value back into true.
        stmt.bindLong(2, value.isPremium() ? 1L : 0L);
        if (value.getCollectionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionName());
        }
        // The list becomes JSON text; when the converter returns null, the column gets SQL NULL
        // instead of a string.
        final String _tmp = stickerCollectionTypeConverter.stickerListToJson(value.getCollectionStickers());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = stickerCollectionTypeConverter.stringListToJson(value.getAvailableAppTypes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = stickerCollectionTypeConverter.localNameListToJson(value.getLocaleNames());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Already an int, so it is stored as is; the downloaded-ids query matches only the value
        // 1.
        stmt.bindLong(7, value.isDownloaded());
      }
    };
    this.clearStickerCollectionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_collection WHERE collectionId = ?";
        return _query;
      }
    };
    this.clearStickerCollectionsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_collection";
        return _query;
      }
    };
  }

  /**
   * Empty because the converter is built directly as a field rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearStickerCollection(int collectionId) {
    // Room throws if this call inherits a suspending transaction's context but runs off that
    // transaction's thread.
    db.assertNotSuspendingTransaction();
    // The statement is shared, so the id has to be bound again on every call.
    final SupportSQLiteStatement _stmt = clearStickerCollectionStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, collectionId);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally, so the shared statement is handed back even when the delete throws.
      clearStickerCollectionStatement.release(_stmt);
    }
  }

  @Override
  public void clearStickerCollections() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStickerCollectionsStatement.acquire();
    // After the commit, the Flowables on sticker_collection re-run: the downloaded-ids stream
    // emits an empty list, and a single-collection stream finds no row.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStickerCollectionsStatement.release(_stmt);
    }
  }

  @Override
  public int getCollectionCount() {
    // count(*) always yields exactly one row, so the zero fallback below only covers a cursor that
    // cannot move to it.
    final String _sql = "SELECT count(*) FROM sticker_collection";
    // The 0 is the number of bind arguments; the query comes from a pool and goes back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned rather than copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Integer>> getDownloadedStickerCollectionIds() {
    // Matches only isDownloaded equal to 1; any other stored value, including 0, leaves the row
    // out.
    final String _sql = "SELECT collectionId FROM sticker_collection where isDownloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom emits the callable's result on subscribe and again after each change to
    // sticker_collection; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"sticker_collection"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Sized to the row count up front; no matching rows gives an empty list, which is still
          // emitted.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL id stays null in the list rather than becoming 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
  public Flowable<StickerCollectionEntity> getStickerCollection(int collectionId) {
    final String _sql = "SELECT * FROM sticker_collection WHERE collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flowable is built, and every re-run of the query reuses that
    // binding.
    _statement.bindLong(_argIndex, collectionId);
    return RxRoom.createFlowable(db, false, new String[]{"sticker_collection"}, new Callable<StickerCollectionEntity>() {
      @Override
      public StickerCollectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name because of SELECT *, so column order in the table does
          // not matter; a missing column throws.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionStickers");
          final int _cursorIndexOfAvailableAppTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAppTypes");
          final int _cursorIndexOfLocaleNames = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNames");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final StickerCollectionEntity _result;
          // Only the first row is read; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp != 0;
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            final List<LocalSticker> _tmpCollectionStickers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCollectionStickers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCollectionStickers);
            }
            // A NULL column passes null to the converter, whose result becomes the list as is.
            _tmpCollectionStickers = stickerCollectionTypeConverter.jsonToStickerList(_tmp_1);
            final List<String> _tmpAvailableAppTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailableAppTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAvailableAppTypes);
            }
            _tmpAvailableAppTypes = stickerCollectionTypeConverter.jsonToStringList(_tmp_2);
            final List<LocaleName> _tmpLocaleNames;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocaleNames)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLocaleNames);
            }
            _tmpLocaleNames = stickerCollectionTypeConverter.jsonToLocaleNameList(_tmp_3);
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _result = new StickerCollectionEntity(_tmpCollectionId,_tmpIsPremium,_tmpCollectionName,_tmpCollectionStickers,_tmpAvailableAppTypes,_tmpLocaleNames,_tmpIsDownloaded);
          } else {
            // With no matching row the result is null; RxJava streams cannot carry null, and
            // RxRoom skips such a result, so subscribers see nothing until the row appears.
            _result = null;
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
  public void insertCollection(StickerCollectionEntity stickerCollectionEntity) {
    db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row back.
    db.beginTransaction();
    try {
      insertionAdapterOfStickerCollectionEntity.insert(stickerCollectionEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int isCollectionExist(int collectionId) {
    // Returns how many rows carry this id, 0 when none, so callers get a count rather than a
    // boolean.
    final String _sql = "SELECT COUNT(*) FROM sticker_collection WHERE collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
