/*
 * Stores subscription purchases in subscription_purchased through Room. Writes use a
 * replace-on-conflict insert and a shared delete statement, and all reads map rows through one
 * cursor helper. getPurchasedItems reads once, observePurchasedItems re-runs the query whenever
 * the table changes, and replaceAll runs the interface's default steps inside one transaction.
 */
package billing.subscription2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the subscription_purchased table (see PurchasedDatabase_Impl), in the
 * form of InAppPurchaseDaoImpl.
 */
public final class SubscriptionPurchasedDaoImpl implements SubscriptionPurchasedDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. A row that collides on a unique key
   * replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<SubscriptionPurchasedItem> __insertionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubscriptionPurchasedDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<SubscriptionPurchasedItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `subscription_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`quantity`,`autoRenewing`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionPurchasedItem value) {
        stmt.bindString(1, value.getOrderId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPurchasedToken());
        // SQLite has no boolean column type, so flags are stored as 1 or 0, and the read side
        // treats any non-zero value as true.
        stmt.bindLong(4, value.getAcknowledged() ? 1 : 0);
        stmt.bindLong(5, value.getPurchaseTimeMillis());
        stmt.bindLong(6, value.getQuantity());
        stmt.bindLong(7, value.getAutoRenewing() ? 1 : 0);
      }
    };
    // Compiled once. acquire hands out the cached statement, or a fresh one while that is in use,
    // and release returns it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM subscription_purchased";
      }
    };
  }

  private List<SubscriptionPurchasedItem> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the result does not matter. A missing column
      // throws before any row is read.
      final int _orderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _productId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _token = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedToken");
      final int _acknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
      final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _quantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _autoRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRenewing");
      // The list is sized by the row count. An empty table gives an empty list, not null.
      final List<SubscriptionPurchasedItem> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SubscriptionPurchasedItem(_cursor.getString(_orderId),
            _cursor.getString(_productId), _cursor.getString(_token),
            _cursor.getInt(_autoRenewing) != 0, _cursor.getLong(_time), _cursor.getInt(_quantity),
            _cursor.getInt(_acknowledged) != 0));
      }
      return _result;
    } finally {
      // Closes the cursor even when a column lookup or a row read throws.
      _cursor.close();
    }
  }

  @Override
  public Single<List<SubscriptionPurchasedItem>> getPurchasedItems() {
    // The query has no arguments, hence 0 bind slots. release returns the statement to Room's pool
    // after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription_purchased", 0);
    return RxRoom.createSingle(() -> {
      try {
        return query(_statement);
      } finally {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<SubscriptionPurchasedItem>> observePurchasedItems() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription_purchased", 0);
    // Room re-runs the callable after each write to subscription_purchased, so subscribers receive
    // the full list again after every insert or delete.
    return RxRoom.createObservable(__db, false, new String[]{"subscription_purchased"},
        (Callable<List<SubscriptionPurchasedItem>>) () -> query(_statement));
  }

  @Override
  public void insertAll(List<SubscriptionPurchasedItem> items) {
    // The batch commits as one transaction, so a failure partway through stores none of its rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(List<SubscriptionPurchasedItem> purchasedItems) {
    // The default body runs inside this transaction, so its writes become visible together or not
    // at all.
    __db.beginTransaction();
    try {
      SubscriptionPurchasedDao.DefaultImpls.replaceAll(this, purchasedItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are listed, since every column is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
