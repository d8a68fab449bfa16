/*
 * Provides the SQLite layer for a database with two purchase tables, in_app_purchased and
 * subscription_purchased. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates those tables, and passes it to the configured SQLite helper factory. When the database
 * opens, the delegate stores it and starts the invalidation tracker, which watches both tables.
 * DAO accessors build one instance each on first use, with double-checked locking on volatile
 * fields and `this` as the shared lock.
 */
package com.elvalia.billinglib.datasource.purchased;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedDao;
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchaseDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import billing.subscription2.SubscriptionPurchasedDao;
import billing.subscription2.SubscriptionPurchasedDaoImpl;

public final class PurchasedDatabase_Impl extends PurchasedDatabase {
  /**
   * Null until inAppPurchaseDao first runs; volatile so that the lock-free read there sees a fully
   * built instance.
   */
  public volatile InAppPurchasedDao inAppPurchasedDao;

  public volatile SubscriptionPurchasedDao subscriptionPurchasedDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version; the two hash strings after the delegate are the identity and
    // legacy hashes that RoomOpenHelper checks against room_master_table when it opens the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL and orderId is the only key, so a second row with the same
        // orderId conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_purchased` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchasedToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        // Same layout as the in-app table, but quantity and autoRenewing take the place of
        // purchaseState.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_purchased` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchasedToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `autoRenewing` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id; this hash must equal the
        // identity hash passed to RoomOpenHelper, or the open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c22353a8a0a10ca25c26edf3acad077')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two data tables are dropped; room_master_table stays, and registered callbacks
        // are told afterwards that data was destroyed.
        db.execSQL("DROP TABLE IF EXISTS `in_app_purchased`");
        db.execSQL("DROP TABLE IF EXISTS `subscription_purchased`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the tracker is set up, because the tracker works on this
        // open connection; user callbacks run last so they see both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops any FTS content-sync triggers so they cannot fire while migrations change tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsInAppPurchased = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // created-from; position 1 makes orderId the sole key column, and 0 leaves a column out of
        // the key.
        _columnsInAppPurchased.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchased.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsInAppPurchased.put("purchasedToken", new TableInfo.Column("purchasedToken", "TEXT", true, 0, null, 1));
        _columnsInAppPurchased.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchased.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchased.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, 1));
        // Empty sets mean the expected table has no foreign keys and no indices, so an extra index
        // found on disk makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppPurchased = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppPurchased = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppPurchased = new TableInfo("in_app_purchased", _columnsInAppPurchased, _foreignKeysInAppPurchased, _indicesInAppPurchased);
        // Reads the table's real schema from the database; equals compares it with the expected
        // layout built above.
        final TableInfo _existingInAppPurchased = TableInfo.read(db, "in_app_purchased");
        if (!_infoInAppPurchased.equals(_existingInAppPurchased)) {
          // An invalid result makes RoomOpenHelper fail the open, and the expected and found
          // descriptions go into the message.
          return new RoomOpenHelper.ValidationResult(false, "in_app_purchased(com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem).\n"
                  + " Expected:\n" + _infoInAppPurchased + "\n"
                  + " Found:\n" + _existingInAppPurchased);
        }
        // Reached only if the in-app table matched, since a mismatch there returns early; seven
        // columns are expected here.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionPurchased = new HashMap<String, TableInfo.Column>(7);
        _columnsSubscriptionPurchased.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsSubscriptionPurchased.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("purchasedToken", new TableInfo.Column("purchasedToken", "TEXT", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsSubscriptionPurchased.put("autoRenewing", new TableInfo.Column("autoRenewing", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionPurchased = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionPurchased = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionPurchased = new TableInfo("subscription_purchased", _columnsSubscriptionPurchased, _foreignKeysSubscriptionPurchased, _indicesSubscriptionPurchased);
        final TableInfo _existingSubscriptionPurchased = TableInfo.read(db, "subscription_purchased");
        if (!_infoSubscriptionPurchased.equals(_existingSubscriptionPurchased)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_purchased(com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedItem).\n"
                  + " Expected:\n" + _infoSubscriptionPurchased + "\n"
                  + " Found:\n" + _existingSubscriptionPurchased);
        }
        // Returns valid only after both tables have matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c22353a8a0a10ca25c26edf3acad077", "d9108194a2c0acae0913f43804d743a6");
    // The name comes from the DatabaseConfiguration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Building through the configured factory lets the caller choose the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers can only be registered on these two table
    // names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "in_app_purchased","subscription_purchased");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `in_app_purchased`");
      _db.execSQL("DELETE FROM `subscription_purchased`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete still closes the transaction before the
      // cleanup that follows.
      super.endTransaction();
      // The cursor is closed at once; only the checkpoint's side effect, copying the WAL into the
      // main file, matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when the caller began one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is keyed to the converter list that its implementation reports.
    _typeConvertersMap.put(InAppPurchasedDao.class, InAppPurchaseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionPurchasedDao.class, SubscriptionPurchasedDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined; version changes rely on migrations from the
    // configuration.
    return Arrays.asList();
  }

  @Override
  public InAppPurchasedDao inAppPurchaseDao() {
    // The fast path takes no lock once the DAO exists.
    if (inAppPurchasedDao != null) {
      return inAppPurchasedDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and taking the lock; without this check two instances could exist.
        if(inAppPurchasedDao == null) {
          inAppPurchasedDao = new InAppPurchaseDaoImpl(this);
        }
        return inAppPurchasedDao;
      }
    }
  }

  @Override
  public SubscriptionPurchasedDao subscriptionDao() {
    // Same double-checked pattern as inAppPurchaseDao, sharing the lock on this instance.
    if (subscriptionPurchasedDao != null) {
      return subscriptionPurchasedDao;
    } else {
      synchronized(this) {
        if(subscriptionPurchasedDao == null) {
          subscriptionPurchasedDao = new SubscriptionPurchasedDaoImpl(this);
        }
        return subscriptionPurchasedDao;
      }
    }
  }
}
