/*
 * Stores and reads sticker category entities in the sticker_category table. The constructor builds
 * an insert adapter that writes all nine columns with INSERT OR REPLACE, turning list-valued
 * fields into JSON strings through a StickerCategoryTypeConverter, and a reusable DELETE statement
 * for clearing the table. Writes run inside transactions on the shared RoomDatabase, and
 * clearAndInsertCategories wraps the superclass's implementation in one transaction.
 * getStickerCategories returns a value built by l.a from a callable that runs its query, with
 * sticker_category named in the table array passed alongside, while getCategoryCount queries
 * synchronously.
 */
package net.elvalia.stickerkeyboardlib.data.db.category;

import android.database.Cursor;

import androidx.i.a.f;
import androidx.room.RoomDatabase;
import androidx.room.b.c_2;
import androidx.room.b_2;
import androidx.room.k;
import androidx.room.l;
import androidx.room.o;

import io.reactivex.g;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

public final class StickerCategoryDao_Impl extends StickerCategoryDao {
  private final RoomDatabase __db;

  private final b_2<StickerCategoryEntity> __insertionAdapterOfStickerCategoryEntity;

  private final o __preparedStmtOfClearStickerCategories;

  /**
   * One converter instance serves both the insert binding and the cursor parsing in
   * getStickerCategories.
   */
  private final StickerCategoryTypeConverter __stickerCategoryTypeConverter = new StickerCategoryTypeConverter();

  public StickerCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerCategoryEntity = new b_2<StickerCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entity whose categoryId already exists overwrites that row rather
        // than failing on the primary key; inserting id 3 twice leaves one row holding the second
        // entity's values.
        return "INSERT OR REPLACE INTO `sticker_category` (`categoryId`,`collectionMetadataList`,`categoryName`,`iconUrl`,`categoryIndex`,`displayType`,`spanCount`,`abGroup`,`availableAppTypes`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f stmt, StickerCategoryEntity value) {
        // Placeholders are bound in the INSERT's column order, 1 to 9. categoryId, categoryIndex
        // and spanCount are ints bound directly, while each other value passes a null check that
        // picks the one-argument call when it is null.
        stmt.a(1, value.getCategoryId());
        final String _tmp;
        _tmp = __stickerCategoryTypeConverter.collectionMetadataListToJson(value.getCollectionMetadataList());
        if (_tmp == null) {
          stmt.a(2);
        } else {
          stmt.a(2, _tmp);
        }
        if (value.getCategoryName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getCategoryName());
        }
        if (value.getIconUrl() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getIconUrl());
        }
        stmt.a(5, value.getCategoryIndex());
        if (value.getDisplayType() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getDisplayType());
        }
        stmt.a(7, value.getSpanCount());
        final String _tmp_1;
        // abGroup and availableAppTypes are both string lists serialized by stringListToJson,
        // while collectionMetadataList has its own converter method.
        _tmp_1 = __stickerCategoryTypeConverter.stringListToJson(value.getABGroup());
        if (_tmp_1 == null) {
          stmt.a(8);
        } else {
          stmt.a(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __stickerCategoryTypeConverter.stringListToJson(value.getAvailableAppTypes());
        if (_tmp_2 == null) {
          stmt.a(9);
        } else {
          stmt.a(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfClearStickerCategories = new o(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, since there is no WHERE clause; the statement is built once here and
        // reused by clearStickerCategories.
        final String _query = "DELETE FROM sticker_category";
        return _query;
      }
    };
  }

  @Override
  public void insertCategories(List<StickerCategoryEntity> categories) {
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction discards the rows already written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndInsertCategories(List<StickerCategoryEntity> entities) {
    // The superclass implementation runs inside this transaction, so everything it clears and
    // inserts commits together or not at all; begin/end pairs in the methods it calls nest within
    // this one.
    __db.beginTransaction();
    try {
      super.clearAndInsertCategories(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStickerCategories() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even when the delete throws.
    final f _stmt = __preparedStmtOfClearStickerCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStickerCategories.release(_stmt);
    }
  }

  @Override
  public g<List<StickerCategoryEntity>> getStickerCategories() {
    final String _sql = "SELECT * FROM sticker_category ORDER BY categoryIndex";
    final k _statement = k.a(_sql, 0);
    // The callable reruns the query with the same _statement each time call() is invoked.
    return l.a(__db, false, new String[]{"sticker_category"}, new Callable<List<StickerCategoryEntity>>() {
      @Override
      public List<StickerCategoryEntity> call() {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call, so the loop below does not
          // depend on the column order that SELECT * returns.
          final int _cursorIndexOfCategoryId = androidx.room.b.b_2.a(_cursor, "categoryId");
          final int _cursorIndexOfCollectionMetadataList = androidx.room.b.b_2.a(_cursor, "collectionMetadataList");
          final int _cursorIndexOfCategoryName = androidx.room.b.b_2.a(_cursor, "categoryName");
          final int _cursorIndexOfIconUrl = androidx.room.b.b_2.a(_cursor, "iconUrl");
          final int _cursorIndexOfCategoryIndex = androidx.room.b.b_2.a(_cursor, "categoryIndex");
          final int _cursorIndexOfDisplayType = androidx.room.b.b_2.a(_cursor, "displayType");
          final int _cursorIndexOfSpanCount = androidx.room.b.b_2.a(_cursor, "spanCount");
          final int _cursorIndexOfABGroup = androidx.room.b.b_2.a(_cursor, "abGroup");
          final int _cursorIndexOfAvailableAppTypes = androidx.room.b.b_2.a(_cursor, "availableAppTypes");
          // Rows come back ordered by categoryIndex, as the query's ORDER BY requests.
          final List<StickerCategoryEntity> _result = new ArrayList<StickerCategoryEntity>(_cursor.getCount());
          // Each row becomes one entity; an empty table yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final StickerCategoryEntity _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final List<CollectionMetadata> _tmpCollectionMetadataList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCollectionMetadataList);
            // JSON text columns are turned back into lists by the same converter instance used for
            // binding.
            _tmpCollectionMetadataList = __stickerCategoryTypeConverter.jsonToCollectionMetadataList(_tmp);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final int _tmpCategoryIndex;
            _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
            final String _tmpDisplayType;
            _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            final int _tmpSpanCount;
            _tmpSpanCount = _cursor.getInt(_cursorIndexOfSpanCount);
            final List<String> _tmpABGroup;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfABGroup);
            _tmpABGroup = __stickerCategoryTypeConverter.jsonToStringList(_tmp_1);
            final List<String> _tmpAvailableAppTypes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAvailableAppTypes);
            _tmpAvailableAppTypes = __stickerCategoryTypeConverter.jsonToStringList(_tmp_2);
            // Arguments follow the entity constructor's parameter order. Swapping two with the
            // same type, such as categoryName and iconUrl, would still compile but would mix up
            // the fields.
            _item = new StickerCategoryEntity(_tmpCategoryId,_tmpCollectionMetadataList,_tmpCategoryName,_tmpIconUrl,_tmpCategoryIndex,_tmpDisplayType,_tmpSpanCount,_tmpABGroup,_tmpAvailableAppTypes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether or not parsing throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every call() of this callable, so it is released only when
        // the callable itself is finalized.
        _statement.a();
      }
    });
  }

  @Override
  public int getCategoryCount() {
    final String _sql = "SELECT count(*) FROM sticker_category";
    // Unlike getStickerCategories, this runs synchronously on the calling thread.
    final k _statement = k.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns exactly one row, so an empty table still gives 0 from that row; the zero
      // branch covers only a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released in finally, the cursor first.
      _cursor.close();
      _statement.a();
    }
  }
}
