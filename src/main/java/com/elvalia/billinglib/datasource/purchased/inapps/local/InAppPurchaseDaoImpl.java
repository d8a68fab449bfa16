/*
 * Room data access for the in_app_purchased table: a bulk upsert, a deferred read of every row, a
 * full delete, and a replace that wraps the interface's default logic in one transaction. The
 * constructor builds the insert adapter and the delete statement once against __db, and insertAll
 * and nukeTable reuse them on each call. Writes run synchronously inside a transaction that
 * commits only once setTransactionSuccessful is reached. The read runs only when its Single is
 * subscribed and maps each row back into a PurchasedItem.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class InAppPurchaseDaoImpl implements InAppPurchasedDao {
  /**
   * Database shared by every method here; each write opens its own transaction on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PurchasedItem> __insertionAdapterOfPurchasedItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InAppPurchaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one PurchasedItem to the six placeholders in column order; INSERT OR REPLACE makes a
    // row that clashes with an existing key overwrite it instead of failing the batch.
    this.__insertionAdapterOfPurchasedItem = new EntityInsertionAdapter<PurchasedItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `in_app_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchasedItem value) {
        // Nullable strings are bound as SQL NULL because bindString does not accept null.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getPurchasedToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchasedToken());
        }
        // The boolean is stored as 1 or 0; the read path turns any nonzero value back into true.
        final int _tmp = value.isAcknowledged() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPurchaseTime());
        stmt.bindLong(6, value.getPurchaseState());
      }
    };
    // No WHERE clause, so every row is removed; the statement is compiled once and handed out
    // through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM in_app_purchased";
        return _query;
      }
    };
  }

  @Override
  public Single<List<PurchasedItem>> getPurchasedItems() {
    final String _sql = "SELECT * from in_app_purchased";
    // The query takes no arguments, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription. Because the returned list is never null, an
    // empty table yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<PurchasedItem>>() {
      @Override
      public List<PurchasedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws IllegalArgumentException here, which fails the Single rather
          // than producing partial items.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPurchasedToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedToken");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
          // Presized to the row count, since every row becomes exactly one item.
          final List<PurchasedItem> _result = new ArrayList<PurchasedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchasedItem _item;
            final String _tmpOrderId;
            // A NULL text column becomes a null field instead of a string.
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpPurchasedToken;
            if (_cursor.isNull(_cursorIndexOfPurchasedToken)) {
              _tmpPurchasedToken = null;
            } else {
              _tmpPurchasedToken = _cursor.getString(_cursorIndexOfPurchasedToken);
            }
            final boolean _tmpIsAcknowledged;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            _tmpIsAcknowledged = _tmp != 0;
            final long _tmpPurchaseTime;
            _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            final int _tmpPurchaseState;
            _tmpPurchaseState = _cursor.getInt(_cursorIndexOfPurchaseState);
            _item = new PurchasedItem(_tmpOrderId,_tmpProductId,_tmpPurchasedToken,_tmpIsAcknowledged,_tmpPurchaseTime,_tmpPurchaseState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping exception still frees the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is collected, because the Single may
      // re-run it on each subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void nukeTable() {
    // Room's check that this blocking call is not made from inside a coroutine-driven transaction
    // on another thread.
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try and released in finally, so the shared statement goes back for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If execution throws first, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<PurchasedItem> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is bound and executed in turn; an empty list inserts nothing and still
      // commits.
      __insertionAdapterOfPurchasedItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<PurchasedItem> purchaseHistory) {
    // This outer transaction makes transactions opened by the delegated calls nest inside it, so
    // all their writes commit or roll back together.
    __db.beginTransaction();
    try {
      // Runs the interface's default replaceAll against this instance, so any DAO calls it makes
      // go through the methods above.
      InAppPurchasedDao.DefaultImpls.replaceAll(InAppPurchaseDaoImpl.this, purchaseHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room needs no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
