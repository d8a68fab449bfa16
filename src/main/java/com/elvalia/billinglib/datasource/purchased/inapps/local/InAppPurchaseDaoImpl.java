package com.elvalia.billinglib.datasource.purchased.inapps.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.h_2;
import androidx.room.u_2;
import androidx.room.v_2;

import app.rx.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p1.a_2;
import p1.b_2;
import r1.m_2;

/**
 * Room data access for the in_app_purchased table. Every write here runs inside a database
 * transaction.
 */
public final class InAppPurchaseDaoImpl implements InAppPurchasedDao {
  public final RoomDatabase __db;

  public final h_2<PurchasedItem> __insertionAdapterOfPurchasedItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InAppPurchaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Column names here, including purchasedToken, must match the cursor lookups in
    // getPurchasedItems.
    this.__insertionAdapterOfPurchasedItem = new h_2<PurchasedItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `in_app_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(m_2 stmt, PurchasedItem value) {
        // Each string field takes its own path when null, so a null value is stored as SQL NULL.
        if (value.getOrderId() == null) {
          stmt.y0(1);
        } else {
          stmt.m(1, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.y0(2);
        } else {
          stmt.m(2, value.getProductId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.y0(3);
        } else {
          stmt.m(3, value.getPurchaseToken());
        }
        // Booleans are stored as 1 or 0. The read side treats any nonzero value as true, so a
        // stored 2 reads back as true.
        final int _tmp = value.isAcknowledged() ? 1 : 0;
        stmt.w(4, _tmp);
        stmt.w(5, value.getPurchaseTime());
        stmt.w(6, value.getPurchaseState());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM in_app_purchased";
        return _query;
      }
    };
  }

  @Override
  public t_2<List<PurchasedItem>> getPurchasedItems() {
    final String _sql = "SELECT * from in_app_purchased";
    // The query has no bind arguments, so the statement is created with zero parameters.
    final u_2 _statement = u_2.d(_sql, 0);
    return v_2.e(new Callable<List<PurchasedItem>>() {
      @Override
      public List<PurchasedItem> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfOrderId = a_2.e(_cursor, "orderId");
          final int _cursorIndexOfProductId = a_2.e(_cursor, "productId");
          final int _cursorIndexOfPurchasedToken = a_2.e(_cursor, "purchasedToken");
          final int _cursorIndexOfIsAcknowledged = a_2.e(_cursor, "isAcknowledged");
          final int _cursorIndexOfPurchaseTime = a_2.e(_cursor, "purchaseTime");
          final int _cursorIndexOfPurchaseState = a_2.e(_cursor, "purchaseState");
          // An empty table yields an empty list, never null.
          final List<PurchasedItem> _result = new ArrayList<PurchasedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchasedItem _item;
            final String _tmpOrderId;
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement is returned even
    // when execution throws.
    final m_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    // Without setTransactionSuccessful, endTransaction rolls back, so a failed delete leaves the
    // rows intact.
    __db.beginTransaction();
    try {
      _stmt.K();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(List<PurchasedItem> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either all rows commit or none do.
      __insertionAdapterOfPurchasedItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<PurchasedItem> purchaseHistory) {
    __db.beginTransaction();
    try {
      // replaceAll runs inside this transaction, so its steps commit or roll back together.
      InAppPurchasedDao.PurchasedDaoDefaults.replaceAll(InAppPurchaseDaoImpl.this, purchaseHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every field maps directly to a column type, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
