/*
 * Implements StickerCollectionDao on a RoomDatabase, mapping StickerCollectionEntity to and from
 * sticker_collection rows. Writes run inside a transaction that commits only if the statement
 * returns without throwing. One StickerCollectionTypeConverter turns the list fields into JSON
 * text when inserting and back into lists when reading. The delete statements are shared, compiled
 * statements, acquired per call and released in finally. The blocking count queries release their
 * query objects once the cursor closes, while getStickerCollection keeps its query alive because
 * its Flowable reruns it whenever sticker_collection changes.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerCollectionDao_Impl extends StickerCollectionDao {
  private final RoomDatabase __db;

  // Binds one entity to the seven placeholders of the INSERT; bind positions 1 to 7 must follow
  // the column order listed in createQuery.
  private final EntityInsertionAdapter<StickerCollectionEntity> __insertionAdapterOfStickerCollectionEntity;

  // The insert binding and the read mapping both use this one converter, so lists are written and
  // parsed with the same JSON format.
  private final StickerCollectionTypeConverter __stickerCollectionTypeConverter = new StickerCollectionTypeConverter();

  // Reusable compiled deletes; each call acquires one, binds it and must release it so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearStickerCollection;

  private final SharedSQLiteStatement __preparedStmtOfClearStickerCollections;

  public StickerCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerCollectionEntity = new EntityInsertionAdapter<StickerCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row overwrite that row
        // instead of failing, matching OnConflictStrategy.REPLACE on the DAO method.
        return "INSERT OR REPLACE INTO `sticker_collection` (`collectionId`,`isPremium`,`collectionName`,`collectionStickers`,`availableAppTypes`,`localeNames`,`isDownloaded`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCollectionEntity value) {
        stmt.bindLong(1, value.getCollectionId());
        final int _tmp;
        // SQLite has no boolean column type, so isPremium is stored as 1 or 0; the read treats any
        // nonzero value as true.
        _tmp = value.isPremium() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null name is stored as SQL NULL rather than passed to bindString.
        if (value.getCollectionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionName());
        }
        final String _tmp_1;
        // Converts the sticker list to a JSON string; a null result from the converter is stored
        // as NULL.
        _tmp_1 = __stickerCollectionTypeConverter.stickerListToJson(value.getCollectionStickers());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __stickerCollectionTypeConverter.stringListToJson(value.getAvailableAppTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __stickerCollectionTypeConverter.localNameListToJson(value.getLocaleNames());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // isDownloaded is an int on the entity and is stored unchanged, so a value such as 2 reads
        // back as 2.
        stmt.bindLong(7, value.isDownloaded());
      }
    };
    this.__preparedStmtOfClearStickerCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_collection WHERE collectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearStickerCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_collection";
        return _query;
      }
    };
  }

  @Override
  public void insertCollection(final StickerCollectionEntity stickerCollectionEntity) {
    // Blocking insert; if insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerCollectionEntity.insert(stickerCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStickerCollection(final int collectionId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally even if the
    // delete throws, so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStickerCollection.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, collectionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStickerCollection.release(_stmt);
    }
  }

  @Override
  public void clearStickerCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStickerCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStickerCollections.release(_stmt);
    }
  }

  @Override
  public Flowable<StickerCollectionEntity> getStickerCollection(final int collectionId) {
    final String _sql = "SELECT * FROM sticker_collection WHERE collectionId = ?";
    // A pooled query with one argument slot; collectionId is bound once here and every rerun of
    // the Flowable uses that same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    // false runs the query outside a transaction; listing sticker_collection makes Room call
    // call() again after writes to that table, so subscribers get fresh rows.
    return RxRoom.createFlowable(__db, false, new String[]{"sticker_collection"}, new Callable<StickerCollectionEntity>() {
      @Override
      public StickerCollectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order SELECT *
          // returns; a missing column throws.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionStickers");
          final int _cursorIndexOfAvailableAppTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAppTypes");
          final int _cursorIndexOfLocaleNames = CursorUtil.getColumnIndexOrThrow(_cursor, "localeNames");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final StickerCollectionEntity _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            // A stored 1 gives true and 0 gives false.
            _tmpIsPremium = _tmp != 0;
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            final List<LocalSticker> _tmpCollectionStickers;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCollectionStickers);
            // Stored JSON text is parsed back into a sticker list by the same converter that wrote
            // it.
            _tmpCollectionStickers = __stickerCollectionTypeConverter.jsonToStickerList(_tmp_1);
            final List<String> _tmpAvailableAppTypes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAvailableAppTypes);
            _tmpAvailableAppTypes = __stickerCollectionTypeConverter.jsonToStringList(_tmp_2);
            final List<LocaleName> _tmpLocaleNames;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocaleNames);
            _tmpLocaleNames = __stickerCollectionTypeConverter.jsonToLocaleNameList(_tmp_3);
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _result = new StickerCollectionEntity(_tmpCollectionId,_tmpIsPremium,_tmpCollectionName,_tmpCollectionStickers,_tmpAvailableAppTypes,_tmpLocaleNames,_tmpIsDownloaded);
          } else {
            // With no matching row, call() returns null instead of an entity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object stays in use because later
          // reruns need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this Callable is garbage collected, since the Flowable
        // may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public int isCollectionExist(final int collectionId) {
    final String _sql = "SELECT COUNT(*) FROM sticker_collection WHERE collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    // Runs on the calling thread and blocks until the count returns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row, for example 1 when one row has that id; the 0 fallback
      // covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes so the pooled query can be reused.
      _statement.release();
    }
  }

  @Override
  public int getCollectionCount() {
    final String _sql = "SELECT count(*) FROM sticker_collection";
    // No argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
