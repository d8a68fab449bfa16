/*
 * Backs a Room database of three tables: sticker_category, sticker_collection and sticker_market.
 * createOpenHelper hands Room a callback that builds the tables on a fresh file, drops them when
 * Room rebuilds the schema, and compares each table's live columns with the expected layout. When
 * a connection opens, the callback stores it in mDatabase and starts invalidation tracking, and
 * only then runs user callbacks. Each DAO getter lazily builds one implementation bound to this
 * database, and getRequiredTypeConverters reports which converters those implementations need.
 * clearAllTables empties the same three tables in one transaction.
 */
package com.elvalia.stickerlibdata.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.elvalia.stickerlibdata.data.db.category.StickerCategoryDao;
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryDao_Impl;
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionDao;
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionDao_Impl;
import com.elvalia.stickerlibdata.data.db.market.StickerMarketDao;
import com.elvalia.stickerlibdata.data.db.market.StickerMarketDao_Impl;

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

@SuppressWarnings("unchecked")
public final class StickerKeyboardDatabase_Impl extends StickerKeyboardDatabase {
  /**
   * Each of these three fields caches one DAO, created on the first call to its getter. The field
   * is volatile so that the unlocked null check in the getter sees a fully built instance
   * published by another thread.
   */
  private volatile StickerCategoryDao _stickerCategoryDao;

  private volatile StickerCollectionDao _stickerCollectionDao;

  private volatile StickerMarketDao _stickerMarketDao;

  /**
   * Deletes every row of all three tables inside one Room transaction, so on a failure none of the
   * deletes are committed. assertNotMainThread runs first, so calling this on the main thread
   * fails before any SQL runs.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sticker_category`");
      _db.execSQL("DELETE FROM `sticker_collection`");
      _db.execSQL("DELETE FROM `sticker_market`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction ends, even when a DELETE threw. A full WAL
      // checkpoint writes the logged changes into the main file, and the returned cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open on this connection. Otherwise VACUUM rebuilds the file and gives
      // back the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the three table names for change notification. Both maps are empty because no table
   * here has FTS shadow tables and no view is declared.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sticker_category","sticker_collection","sticker_market");
  }

  /**
   * Builds the SQLite open helper from Room's configuration. RoomOpenHelper gets the delegate
   * below and two identity strings that it checks against room_master_table on open. The helper
   * itself comes from the configured factory, under the configured database name.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version. The open helper compares it with the file's stored version to
    // choose between creating, migrating or a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column layout here must match onValidateSchema exactly. Every column is NOT NULL,
        // and abGroup's DEFAULT '' is part of what validation compares.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_category` (`categoryId` TEXT NOT NULL, `collectionMetadataList` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `displayType` TEXT NOT NULL, `spanCount` INTEGER NOT NULL, `abGroup` TEXT NOT NULL DEFAULT '', `availableAppTypes` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_collection` (`collectionId` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `collectionName` TEXT NOT NULL, `collectionStickers` TEXT NOT NULL, `availableAppTypes` TEXT NOT NULL, `localeNames` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        // sticker_market repeats all nine sticker_category columns and adds marketGroupId, two
        // image columns, availableType, collectionId and isDownloaded. It is keyed by
        // marketGroupId, so categoryId can repeat across rows here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_market` (`marketGroupId` TEXT NOT NULL, `marketGroupPreviewImage` TEXT NOT NULL, `marketDetailCoverImage` TEXT NOT NULL, `availableType` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `collectionMetadataList` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `displayType` TEXT NOT NULL, `spanCount` INTEGER NOT NULL, `abGroup` TEXT NOT NULL DEFAULT '', `availableAppTypes` TEXT NOT NULL, `collectionId` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`marketGroupId`))");
        // INSERT OR REPLACE on a fixed id keeps a single row. It stores the same identity string
        // that is passed to RoomOpenHelper below, which checks it on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '814faa71f588ec3d82739ce728c6441c')");
      }

      // Drops only the three data tables. room_master_table survives, and createAllTables then
      // overwrites its row, since it uses CREATE IF NOT EXISTS and INSERT OR REPLACE. After the
      // drop, each registered callback's onDestructiveMigration is called in list order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sticker_category`");
        _db.execSQL("DROP TABLE IF EXISTS `sticker_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `sticker_market`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables themselves are built in createAllTables. This method only forwards the creation
      // event to each registered callback, in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase is assigned and the invalidation tracker is set up on this
      // connection before any callback's onOpen runs, so callbacks find both already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS sync triggers before any migration runs. No table in this schema is FTS,
      // and onPostMigrate does nothing afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the order category, collection, market and returns at the first
      // mismatch. A failure therefore names only the first differing table, along with its entity
      // class and the expected and found layouts. TableInfo equality also covers foreign keys and
      // indices, which are empty sets for all three tables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStickerCategory = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are the name, the SQLite type, the not-null flag, the position in
        // the primary key and the default value. For example, categoryId is TEXT, not null, at key
        // position 1 with no default, while the other columns use position 0.
        _columnsStickerCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        _columnsStickerCategory.put("collectionMetadataList", new TableInfo.Column("collectionMetadataList", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("displayType", new TableInfo.Column("displayType", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("spanCount", new TableInfo.Column("spanCount", "INTEGER", true, 0, null, 1));
        // The default is the SQL literal '' (quotes included), mirroring DEFAULT '' in
        // createAllTables.
        _columnsStickerCategory.put("abGroup", new TableInfo.Column("abGroup", "TEXT", true, 0, "''", 1));
        _columnsStickerCategory.put("availableAppTypes", new TableInfo.Column("availableAppTypes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerCategory = new TableInfo("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
        // Reads the table's current layout from the open database, for comparison with the
        // expected TableInfo built above.
        final TableInfo _existingStickerCategory = TableInfo.read(_db, "sticker_category");
        if (!_infoStickerCategory.equals(_existingStickerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_category(com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity).\n"
                  + " Expected:\n" + _infoStickerCategory + "\n"
                  + " Found:\n" + _existingStickerCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsStickerCollection.put("collectionId", new TableInfo.Column("collectionId", "INTEGER", true, 1, null, 1));
        _columnsStickerCollection.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        _columnsStickerCollection.put("collectionName", new TableInfo.Column("collectionName", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("collectionStickers", new TableInfo.Column("collectionStickers", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("availableAppTypes", new TableInfo.Column("availableAppTypes", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("localeNames", new TableInfo.Column("localeNames", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerCollection = new TableInfo("sticker_collection", _columnsStickerCollection, _foreignKeysStickerCollection, _indicesStickerCollection);
        final TableInfo _existingStickerCollection = TableInfo.read(_db, "sticker_collection");
        if (!_infoStickerCollection.equals(_existingStickerCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_collection(com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity).\n"
                  + " Expected:\n" + _infoStickerCollection + "\n"
                  + " Found:\n" + _existingStickerCollection);
        }
        // There are fifteen columns, and marketGroupId alone has key position 1. categoryId and
        // collectionId are plain NOT NULL columns here, so several market rows may share them.
        final HashMap<String, TableInfo.Column> _columnsStickerMarket = new HashMap<String, TableInfo.Column>(15);
        _columnsStickerMarket.put("marketGroupId", new TableInfo.Column("marketGroupId", "TEXT", true, 1, null, 1));
        _columnsStickerMarket.put("marketGroupPreviewImage", new TableInfo.Column("marketGroupPreviewImage", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("marketDetailCoverImage", new TableInfo.Column("marketDetailCoverImage", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("availableType", new TableInfo.Column("availableType", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("collectionMetadataList", new TableInfo.Column("collectionMetadataList", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsStickerMarket.put("displayType", new TableInfo.Column("displayType", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("spanCount", new TableInfo.Column("spanCount", "INTEGER", true, 0, null, 1));
        _columnsStickerMarket.put("abGroup", new TableInfo.Column("abGroup", "TEXT", true, 0, "''", 1));
        _columnsStickerMarket.put("availableAppTypes", new TableInfo.Column("availableAppTypes", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("collectionId", new TableInfo.Column("collectionId", "INTEGER", true, 0, null, 1));
        _columnsStickerMarket.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerMarket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerMarket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerMarket = new TableInfo("sticker_market", _columnsStickerMarket, _foreignKeysStickerMarket, _indicesStickerMarket);
        final TableInfo _existingStickerMarket = TableInfo.read(_db, "sticker_market");
        if (!_infoStickerMarket.equals(_existingStickerMarket)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_market(com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity).\n"
                  + " Expected:\n" + _infoStickerMarket + "\n"
                  + " Found:\n" + _existingStickerMarket);
        }
        // All three tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "814faa71f588ec3d82739ce728c6441c", "3ea838b994a0f3681ae1e58d8ea38c57");
    // The helper opens the file named by configuration.name and routes its lifecycle events
    // through _openCallback, which runs the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns an empty list and ignores the spec map, because no automatic migration between schema
   * versions is defined here.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Keys each DAO interface to the converter classes its implementation reports, so Room can match
   * them against the converters supplied when the database is built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StickerCategoryDao.class, StickerCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerCollectionDao.class, StickerCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerMarketDao.class, StickerMarketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The fast path reads the volatile field without locking. On null,
   * the method locks this database and checks again, so concurrent first calls still create just
   * one StickerCategoryDao_Impl.
   */
  @Override
  public StickerCategoryDao getStickerCategoryDao() {
    if (_stickerCategoryDao != null) {
      return _stickerCategoryDao;
    } else {
      synchronized(this) {
        if(_stickerCategoryDao == null) {
          _stickerCategoryDao = new StickerCategoryDao_Impl(this);
        }
        return _stickerCategoryDao;
      }
    }
  }

  /**
   * Same pattern as getStickerCategoryDao, locking on the same object, so first calls to different
   * getters also wait on each other.
   */
  @Override
  public StickerCollectionDao getStickerCollectionDao() {
    if (_stickerCollectionDao != null) {
      return _stickerCollectionDao;
    } else {
      synchronized(this) {
        if(_stickerCollectionDao == null) {
          _stickerCollectionDao = new StickerCollectionDao_Impl(this);
        }
        return _stickerCollectionDao;
      }
    }
  }

  /**
   * Same pattern again. After the first call, every call returns the one cached
   * StickerMarketDao_Impl.
   */
  @Override
  public StickerMarketDao getStickerMarketDao() {
    if (_stickerMarketDao != null) {
      return _stickerMarketDao;
    } else {
      synchronized(this) {
        if(_stickerMarketDao == null) {
          _stickerMarketDao = new StickerMarketDao_Impl(this);
        }
        return _stickerMarketDao;
      }
    }
  }
}
